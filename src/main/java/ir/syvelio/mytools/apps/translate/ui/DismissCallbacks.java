/*
 * Lets the host say which list positions may be swiped and receive the positions that were
 * removed.
 */
package ir.syvelio.mytools.apps.translate.ui;

public interface DismissCallbacks
{
	boolean canDismiss(int position);

	void onDismissed(int... positions);
}
