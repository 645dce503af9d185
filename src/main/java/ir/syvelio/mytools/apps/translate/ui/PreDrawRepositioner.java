/*
 * Runs once before the next draw after a swiped row has left the data set. For each visible child,
 * it compares the top stored earlier in owner.itemTops (keyed by item id) with the child's new
 * top. It then animates the child from that offset back to zero over 100 ms. The first child that
 * moves calls onPreDismiss and carries a RepositionEndRunnable, which ends the swipe when that
 * animation finishes. itemTops is cleared afterwards.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

import ir.syvelio.mytools.libraries.translate.util.Platform;

final class PreDrawRepositioner implements ViewTreeObserver.OnPreDrawListener
{
	final SwipeDismissBaseListener owner;
	final ViewTreeObserver observer;

	PreDrawRepositioner(SwipeDismissBaseListener owner,
			ViewTreeObserver observer)
	{
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final boolean onPreDraw()
	{
		// The listener removes itself first, so it acts on just one layout pass.
		observer.removeOnPreDrawListener(this);
		int firstVisiblePosition = this.owner.listView.getFirstVisiblePosition();
		boolean firstAnimation = true;
		for (int i = 0; i < this.owner.listView.getChildCount(); i++)
		{
			final View currentView = this.owner.listView.getChildAt(i);
			// Lookup is by adapter item id rather than position, since positions shift once the
			// row is removed.
			final long itemId = this.owner.adapter.getItemId(firstVisiblePosition + i);
			Integer startTop = (Integer) this.owner.itemTops.get(Long.valueOf(itemId));
			final int top = currentView.getTop();
			int deltaY;
			if (startTop != null)
			{
				deltaY = startTop.intValue() - top;
			}
			else // animate new views along with the others. The catch is that they did not
			{
				// exist in the start state, so we must calculate their starting
				// position
				// based on neighboring views.
				int childHeight = currentView.getHeight() + this.owner.listView.getDividerHeight();
				// Example: height 100 plus divider 2 gives childHeight 102. A new child at i = 2
				// with top 300 gets startTop 402 and deltaY 102, so it slides up from one row
				// below. At i = 0 it would come from one row above.
				startTop = Integer.valueOf(top + (i > 0 ? childHeight : -childHeight));
				deltaY = startTop.intValue() - top;
			}

			if (deltaY != 0)
			{
				Runnable endAction = null;

				// Only the first moving child gets the end action; the others animate without one.
				if (firstAnimation)
				{
					this.owner.onPreDismiss(firstVisiblePosition);
					endAction = new RepositionEndRunnable(this);
					firstAnimation = false;
				}

				// Platform.isIcs selects property animators; otherwise a view Animation moves the
				// child.
				if (Platform.isIcs)
				{
					if (deltaY != 0.0F)
					{
						final ObjectAnimator animator = ObjectAnimator.ofFloat(currentView,
								"translationY", new float[] { deltaY, 0.0F });
						animator.setDuration(100L);
						animator.start();

						this.owner.runOnAnimatorEnd(animator, endAction);

					}
				}
				else
				{
					final TranslateAnimation transAnim = new TranslateAnimation(0, 0, deltaY, 0);
					transAnim.setDuration(100);
					currentView.startAnimation(transAnim);

					this.owner.runOnAnimationEnd(transAnim, endAction);
				}
			}
		}
		this.owner.itemTops.clear();
		// Returning true lets this frame draw.
		return true;
	}
}
