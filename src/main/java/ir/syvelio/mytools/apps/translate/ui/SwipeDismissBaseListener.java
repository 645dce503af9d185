/*
 * Handles a swipe gesture on each row. ACTION_DOWN records the start x. ACTION_MOVE starts a swipe
 * once the finger passes the touch slop, then slides and fades the row. ACTION_UP chooses between
 * dismissal and snap-back and animates to that end. With property animators the end action is
 * SwipeEndRunnable, otherwise SwipeCancelRunnable. On dismissal, both store row tops in itemTops,
 * call onItemDismissed and let PreDrawRepositioner move the rest. The list stays disabled from
 * finger-up until an end action enables it.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.syvelio.mytools.libraries.translate.util.Platform;

import java.util.HashMap;

/**
 * Touch listener for list rows that lets the user swipe a row away; the
 * remaining rows are then animated into their new places.
 */
public abstract class SwipeDismissBaseListener implements View.OnTouchListener, Pausable
{
	/**
	 * Read from the list on the first touch, so the list must hold an ArrayAdapter by then or the
	 * cast fails.
	 */
	ArrayAdapter adapter;

	/**
	 * Item id mapped to that row's top in pixels before the removal. The end runnables fill it;
	 * PreDrawRepositioner reads and clears it.
	 */
	final HashMap itemTops = new HashMap();
	private float downX;
	/**
	 * minX and maxX are the furthest left and right x values reached during the swipe. At
	 * finger-up they reject a swipe that came back more than the slop from its extreme point.
	 */
	private float minX;
	private float maxX;

	/**
	 * -1 means the lazy setup in onTouch has not run yet.
	 */
	private int slop = -1;

	/**
	 * True from the moment the slop is crossed until an end action resets it. The runnables clear
	 * it, so it is package-visible.
	 */
	boolean swiping = false;
	/**
	 * On the Animation path the view's real properties do not move. The last offset and alpha
	 * applied are kept here as the start values of the release animation.
	 */
	private float currentTranslation = 0;
	private float currentAlpha = 1;
	final ListView listView;

	/**
	 * @param listView
	 *            The {@link ListView} whose adapter items are to be removed on
	 *            swipe.
	 */
	public SwipeDismissBaseListener(ListView listView)
	{
		this.listView = listView;
	}

	/**
	 * Called with the first visible position when the remaining rows start
	 * moving into place.
	 */
	protected void onPreDismiss(int dismissPosition)
	{
	}

	/**
	 * Called with the position of a row that was swiped away.
	 */
	protected abstract void onItemDismissed(int dismissPosition);

	/**
	 * The argument is ignored, so pausing has no effect on this listener.
	 */
	@Override
	public final void setPaused(boolean paused)
	{
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// Slop and adapter are read on the first touch rather than in the constructor.
		if (this.slop < 0)
		{
			this.slop = ViewConfiguration.get(this.listView.getContext()).getScaledTouchSlop();

			this.adapter = (ArrayAdapter) this.listView.getAdapter();
		}

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				final float x = event.getX();
				this.maxX = x;
				this.minX = x;
				this.downX = x;
				// Returning false on down leaves taps and scrolling to the list until a swipe
				// begins.
				return false;
			case MotionEvent.ACTION_UP:
				view.setPressed(false);

				if (!this.swiping)
				{
					return false;
				}

				float relX = event.getX();
				if (Platform.isIcs)
				{
					// Event x is relative to the view, which is already translated. Adding the
					// translation gives the finger's position in the row's unmoved frame.
					relX += view.getTranslationX();
				}
				final float swipeDistance = relX - this.downX;
				final float distance = Math.abs(swipeDistance);
				boolean dismiss = false;
				float endX = 0.0F;
				float alpha = 0.0F;
				// The width is divided as an int. Example: width 400 and distance 150 pass the 100
				// threshold, giving alpha 0.375. A right swipe with maxX - relX under the slop is
				// dismissed in (1 - 0.375) * 300 = 187 ms. A snap-back instead gets alpha 0.625
				// and takes 112 ms.
				if (distance > view.getWidth() / 4)
				{
					alpha = distance / view.getWidth();
					if (swipeDistance > 0.0F)
					{
						endX = view.getWidth();
						// A dismiss also needs the finger to have stayed within the slop of its
						// furthest point in the swipe direction.
						dismiss = (this.maxX - relX < this.slop);
					}
					else
					{
						endX = -view.getWidth();
						dismiss = (relX - this.minX < this.slop);
					}
				}
				if (!dismiss) // if snapping back, animate x go to 0 & alpha to 1
				{
					// On snap-back, the shorter the swipe, the larger alpha gets and the quicker
					// the return.
					alpha = 1.0F - distance / view.getWidth();
					endX = 0.0F;
				}

				// Interpolate and choose a timeout which is contingent on the distance remaining
				final int animTime = (int) ((1.0F - alpha) * 300.0F);
				// The list stays disabled, which stops scrolling, until the end action enables it
				// again.
				this.listView.setEnabled(false);
				if (Platform.isIcs)
				{
					final ObjectAnimator moveX = ObjectAnimator.ofFloat(view, "translationX",
							new float[] { view.getTranslationX(), endX });
					moveX.setDuration(animTime);
					moveX.start();
					// Only the translation animator carries the end action. The alpha animator
					// runs alongside it with the same duration.
					runOnAnimatorEnd(moveX, new SwipeEndRunnable(this, view, dismiss));

					final ObjectAnimator moveA = ObjectAnimator.ofFloat(view, "alpha",
							new float[] { view.getAlpha(), dismiss ? 0.0F : 1.0F });
					moveA.setDuration(animTime);
					moveA.start();
				}
				else
				{
					final TranslateAnimation transAnim = new TranslateAnimation(this.currentTranslation,
							endX, 0, 0);
					final AlphaAnimation alphaAnim = new AlphaAnimation(this.currentAlpha,
							dismiss ? 0.0F : 1.0F);
					final AnimationSet animSet = new AnimationSet(true);
					animSet.addAnimation(transAnim);
					animSet.addAnimation(alphaAnim);
					animSet.setDuration(animTime);
					view.startAnimation(animSet);
					// This path uses SwipeCancelRunnable, which leaves the view's properties as
					// they are because the Animation never changed them.
					runOnAnimationEnd(animSet, new SwipeCancelRunnable(this, dismiss, view));
				}

				return true;
			case MotionEvent.ACTION_MOVE:
				float moveX = event.getX();
				if (Platform.isIcs)
				{
					moveX += view.getTranslationX();
				}
				final float deltaX = moveX - this.downX;
				final float deltaXAbs = Math.abs(deltaX);
				// The swipe starts once horizontal travel exceeds the slop. From then on the
				// list's parents are asked not to intercept the gesture.
				if (!this.swiping && deltaXAbs > this.slop)
				{
					this.swiping = true;
					this.listView.requestDisallowInterceptTouchEvent(true);
				}
				// Every move clears the pressed highlight, so a dragged row does not look tapped.
				view.setPressed(false);
				if (this.swiping)
				{
					this.minX = Math.min(this.minX, moveX);
					this.maxX = Math.max(this.maxX, moveX);
					setViewTranslation(view, deltaX);
					return true;
				}
				// Before the slop is crossed, the event falls through to return false and the list
				// keeps it for scrolling.
				break;
			case MotionEvent.ACTION_CANCEL:
				// On cancel the row jumps back to its origin without animation.
				setViewTranslation(view, 0);
				break;
			default:
				return false;
		}

		return false;
	}

	/**
	 * Alpha falls linearly with the offset. Example: an offset of 100 on a width of 400 gives
	 * alpha 0.75; a full-width offset gives 0.
	 */
	private void setViewTranslation(View view, float translation)
	{
		final float xAbs = Math.abs(translation);
		final float ratio = xAbs / view.getWidth();

		if (Platform.isIcs)
		{
			view.setTranslationX(translation);
			view.setAlpha(1.0F - ratio);
		}
		else
		{
			// A zero-length Animation with fill-after holds the view at the offset. The values are
			// stored for the release animation.
			final TranslateAnimation transAnim = new TranslateAnimation(translation, translation, 0, 0);
			this.currentTranslation = translation;
			this.currentAlpha = (1.0F - ratio);
			final AlphaAnimation alphaAnim = new AlphaAnimation(this.currentAlpha, this.currentAlpha);
			final AnimationSet animSet = new AnimationSet(true);
			animSet.addAnimation(transAnim);
			animSet.addAnimation(alphaAnim);
			animSet.setFillAfter(true);
			animSet.setFillEnabled(true);
			view.startAnimation(animSet);
		}
	}

	/**
	 * A null runnable adds no listener, so PreDrawRepositioner can pass null for every child
	 * except the first.
	 */
	void runOnAnimatorEnd(Animator animator, Runnable runnable)
	{
		if (runnable != null)
		{
			animator.addListener(new RunnableAnimatorListener(this, runnable));
		}
	}

	void runOnAnimationEnd(Animation animation, Runnable runnable)
	{
		if (runnable != null)
		{
			// setAnimationListener replaces any listener the Animation already had.
			animation.setAnimationListener(new RunnableAnimationListener(this, runnable));
		}
	}
}
