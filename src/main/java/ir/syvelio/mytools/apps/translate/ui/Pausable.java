/*
 * Lets a caller pause or resume a component; what pausing means is left to each implementer.
 */
package ir.syvelio.mytools.apps.translate.ui;

public interface Pausable
{
	void setPaused(boolean paused);
}
