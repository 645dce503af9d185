/*
 * End action for SwipeDismissBaseListener's release animation on the property-animator path. It
 * first puts the row back to full alpha and no offset. For a dismissal it then records the other
 * rows' tops, removes the row through onItemDismissed, and schedules PreDrawRepositioner. For a
 * snap-back it ends the swipe and enables the list again.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.view.View;
import android.view.ViewTreeObserver;

final class SwipeEndRunnable implements Runnable
{
	final SwipeDismissBaseListener owner;
	final View view;
	final boolean reposition;

	SwipeEndRunnable(SwipeDismissBaseListener owner, View view,
			boolean reposition)
	{
		this.owner = owner;
		this.view = view;
		this.reposition = reposition;
	}

	@Override
	public final void run()
	{
		// The reset comes first, so the list may reuse this view for another item with its normal
		// look.
		this.view.setAlpha(1.0F);
		this.view.setTranslationX(0.0F);
		if (this.reposition)
		{
			// Store the current positions of the remaining ListView children
			final int firstVisiblePosition = this.owner.listView.getFirstVisiblePosition();
			for (int i = 0; i < this.owner.listView.getChildCount(); i++)
			{
				final View currentView = this.owner.listView.getChildAt(i);
				final long itemId = this.owner.adapter.getItemId(firstVisiblePosition + i);
				if (currentView != this.view)
				{
					// Tops are keyed by item id, so PreDrawRepositioner can match rows after
					// positions shift.
					this.owner.itemTops.put(Long.valueOf(itemId), currentView.getTop());
				}
			}

			// Delete dismissing item from data set
			this.owner.onItemDismissed(this.owner.listView.getPositionForView(this.view));

			ViewTreeObserver viewTreeObserver = this.owner.listView.getViewTreeObserver();
			// The one-shot listener runs on the layout that already lacks the removed row.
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
