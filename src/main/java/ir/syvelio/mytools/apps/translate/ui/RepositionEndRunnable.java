/*
 * Ends a swipe once the remaining rows have slid into place. It clears the owner's swiping flag
 * and enables the list again, which was disabled when the finger lifted.
 */
package ir.syvelio.mytools.apps.translate.ui;

final class RepositionEndRunnable implements Runnable
{
	final PreDrawRepositioner repositioner;

	RepositionEndRunnable(PreDrawRepositioner preDrawRepositioner)
	{
		this.repositioner = preDrawRepositioner;
	}

	@Override
	public final void run()
	{
		repositioner.owner.swiping = false;
		repositioner.owner.listView.setEnabled(true);
	}
}
