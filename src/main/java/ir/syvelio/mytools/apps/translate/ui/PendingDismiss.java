/*
 * Pairs a list position with the row view waiting for removal. compareTo orders entries by
 * descending position, so sorting puts the highest position first.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.view.View;

final class PendingDismiss implements Comparable
{
	final SwipeDismissTouchListener owner;

	public int position;
	public View view;

	@Override
	public final int compareTo(Object other)
	{
		// Example: this at 5 and other at 2 gives -3, so 5 sorts before 2.
		return ((PendingDismiss) other).position - this.position;
	}

	public PendingDismiss(SwipeDismissTouchListener owner, int position, View view)
	{
		this.owner = owner;
		this.position = position;
		this.view = view;
	}
}
