/*
 * End action for the release animation on the path without property animators. restore holds
 * whether the row was dismissed. If true, it records the tops of the other rows, asks the owner to
 * remove the swiped row, and schedules a PreDrawRepositioner. Otherwise it ends the swipe and
 * enables the list again.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.view.View;
import android.view.ViewTreeObserver;

final class SwipeCancelRunnable implements Runnable
{
	final boolean restore;
	final View view;
	final SwipeDismissBaseListener owner;

	SwipeCancelRunnable(SwipeDismissBaseListener owner, boolean restore,
			View view)
	{
		this.owner = owner;
		this.restore = restore;
		this.view = view;
	}

	@Override
	public final void run()
	{
		if (this.restore)
		{
			// Store the current positions of the remaining ListView children
			final int firstVisiblePosition = this.owner.listView.getFirstVisiblePosition();
			for (int i = 0; i < this.owner.listView.getChildCount(); i++)
			{
				final View currentView = this.owner.listView.getChildAt(i);
				final long itemId = this.owner.adapter.getItemId(firstVisiblePosition + i);
				// The swiped row's own top is skipped because that row leaves the list.
				if (currentView != this.view)
				{
					this.owner.itemTops.put(Long.valueOf(itemId), currentView.getTop());
				}
			}
			// Delete dismissing item from data set
			this.owner.onItemDismissed(this.owner.listView.getPositionForView(this.view));
			ViewTreeObserver viewTreeObserver = this.owner.listView.getViewTreeObserver();
			// The listener is registered after the removal, so it runs on the layout that already
			// reflects it.
			viewTreeObserver
					.addOnPreDrawListener(new PreDrawRepositioner(this.owner, viewTreeObserver));
		}
		else
		{
			this.owner.swiping = false;
			this.owner.listView.setEnabled(true); // Resume scrolling
		}
	}
}
