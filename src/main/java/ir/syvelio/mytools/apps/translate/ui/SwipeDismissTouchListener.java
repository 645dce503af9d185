/*
 * Handles swipe-to-dismiss for a ListView. ACTION_DOWN hit-tests the list's children to find the
 * touched row and asks callbacks.canDismiss. ACTION_MOVE past the touch slop cancels the list's
 * own touch handling, then slides and fades the row. ACTION_UP dismisses when the row was dragged
 * beyond half the list width, or flung fast enough in the drag direction. A dismissed row flies
 * off, DismissAnimatorListener collapses it, and PendingDismissFinisher reports all positions
 * together once pendingAnimations drops to zero. ACTION_UP and ACTION_CANCEL reset the gesture
 * state when a tracker exists.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class SwipeDismissTouchListener implements View.OnTouchListener, Pausable
{
	private final int slopThreshold;
	private final int minFlingVelocity;
	private final int maxFlingVelocity;
	/**
	 * The platform short animation time is used for fly-off, snap-back and collapse alike.
	 */
	final long animationDuration;

	private final ListView listView;
	final DismissCallbacks callbacks;
	/**
	 * Starting at 1 makes onTouch read the list width. It is read again as long as the width is
	 * below 2.
	 */
	private int viewWidth = 1;

	/**
	 * PendingDismiss entries added by DismissAnimatorListener and drained by
	 * PendingDismissFinisher.
	 */
	final List pendingDismissals = new ArrayList();
	/**
	 * Number of dismissals started at ACTION_UP whose collapse has not yet finished. The finisher
	 * decrements it.
	 */
	int pendingAnimations = 0;

	private float downX;
	private View downView;
	private int downPosition;
	private VelocityTracker velocityTracker;
	private boolean paused;
	private boolean swiping;

	public SwipeDismissTouchListener(ListView listView, DismissCallbacks callbacks)
	{
		ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
		this.slopThreshold = vc.getScaledTouchSlop();
		// Shifting left by 4 multiplies by 16. Example: a platform minimum of 50 px/s becomes 800
		// px/s.
		this.minFlingVelocity = (vc.getScaledMinimumFlingVelocity() << 4);
		this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		this.animationDuration = listView.getContext().getResources()
				.getInteger(android.R.integer.config_shortAnimTime);
		this.listView = listView;
		this.callbacks = callbacks;
	}

	@Override
	public final void setPaused(boolean paused)
	{
		// While paused, ACTION_DOWN and ACTION_MOVE start no gesture.
		this.paused = paused;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		boolean mightHandle = false;

		if (this.viewWidth < 2)
		{
			this.viewWidth = this.listView.getWidth();
		}

		switch (motionEvent.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				if (!paused)
				{
					// Find the child view under the touch point
					final Rect rect = new Rect();
					final int childCount = listView.getChildCount();
					final int[] listViewCoordinates = new int[2];
					listView.getLocationOnScreen(listViewCoordinates);
					// Raw screen coordinates minus the list's screen origin give list-relative
					// points, the same frame as the children's hit rects.
					final int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
					final int y = (int) motionEvent.getRawY() - listViewCoordinates[1];
					View child;
					for (int i = 0; i < childCount; i++)
					{
						child = listView.getChildAt(i);
						child.getHitRect(rect);
						if (rect.contains(x, y))
						{
							downView = child;
							break;
						}
					}
					if (downView != null)
					{
						downX = motionEvent.getRawX();
						downPosition = listView.getPositionForView(downView);
						// Only a row the callbacks allow gets a VelocityTracker. Without one,
						// ACTION_MOVE and ACTION_UP do nothing.
						if (callbacks.canDismiss(downPosition))
						{
							velocityTracker = VelocityTracker.obtain();
							velocityTracker.addMovement(motionEvent);
						}
						else
						{
							downView = null;
						}
					}

					// The down event is also passed to the touched view's own onTouchEvent, so its
					// press and click handling still start.
					view.onTouchEvent(motionEvent);
					mightHandle = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (velocityTracker == null || paused)
				{
					break;
				}

				velocityTracker.addMovement(motionEvent);
				final float deltaX = motionEvent.getRawX() - downX;
				if (Math.abs(deltaX) > slopThreshold)
				{
					swiping = true;
					listView.requestDisallowInterceptTouchEvent(true);

					// Cancel listview's touch
					final MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
					// The copy keeps the event's pointer index but becomes ACTION_CANCEL. Sending
					// it to the list makes the list drop its press and scroll state.
					cancelEvent.setAction(MotionEvent.ACTION_CANCEL
							| (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
					listView.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
				}

				if (swiping)
				{
					downView.setTranslationX(deltaX);
					// Alpha falls twice as fast as the offset, with a floor of 0.15. Example:
					// width 400 and deltaX 100 give 0.5; deltaX 170 would give 0.15.
					downView.setAlpha(Math.max(0.15f, Math.min(1.0f,
							1.0f - 2.0f * Math.abs(deltaX) / viewWidth)));
					mightHandle = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (velocityTracker != null)
				{
					final float deltaX2 = motionEvent.getRawX() - downX;
					velocityTracker.addMovement(motionEvent);
					// Units of 1000 give velocities in pixels per second.
					velocityTracker.computeCurrentVelocity(1000);
					final float velocityX = velocityTracker.getXVelocity();
					final float absVelocityX = Math.abs(velocityX);
					final float absVelocityY = Math.abs(velocityTracker.getYVelocity());

					// Determine whether the touch event should dismiss
					// the view or not
					boolean dismiss = false;
					boolean dismissRight = false;
					// Example: width 400 makes any drag beyond 200 px a dismiss, whatever the
					// speed.
					if (Math.abs(deltaX2) > viewWidth / 2)
					{
						dismiss = true;
						dismissRight = deltaX2 > 0;
					}
					else if (minFlingVelocity <= absVelocityX
							&& absVelocityX <= maxFlingVelocity
							&& absVelocityY < absVelocityX)
					{
						// Swipe must be in the same direction
						dismiss = velocityX < 0 == deltaX2 < 0;
						dismissRight = velocityTracker.getXVelocity() > 0;
					}

					// Send the view flying off or return to original position
					if (dismiss)
					{
						final View dismissView = downView;
						final int dismissPosition = downPosition;
						// The count goes up before the fly-off starts, so the finisher waits for
						// this row too.
						++pendingAnimations;
						if (dismissView != null)
						{
							dismissView.animate()
									.translationX(dismissRight ? viewWidth : -viewWidth)
									.alpha(0)
									.setDuration(animationDuration)
									.setListener(new DismissAnimatorListener(this, dismissView, dismissPosition));
						}
						else
						{
							// With no view there is nothing to animate, so the position is
							// reported at once.
							callbacks.onDismissed(new int[] { dismissPosition });
						}
					}
					else
					{
						downView.animate()
								.translationX(0)
								.alpha(1)
								.setDuration(animationDuration)
								.setListener(null);
					}

					// The tracker goes back to the pool and must not be used afterwards. Nulling
					// it marks that no gesture is running.
					velocityTracker.recycle();
					velocityTracker = null;
					downX = 0;
					downView = null;
					downPosition = AdapterView.INVALID_POSITION;
					swiping = false;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				if (velocityTracker != null)
				{
					if (downView != null)
					{
						downView.animate()
								.translationX(0)
								.alpha(1)
								.setDuration(animationDuration)
								.setListener(null);
					}
					velocityTracker.recycle();
					velocityTracker = null;
					downX = 0;
					downView = null;
					downPosition = AdapterView.INVALID_POSITION;
					swiping = false;
				}
				break;
			default:
				break;
		}
		// True when the down event was forwarded, or the row is being dragged.
		return mightHandle;
	}
}
