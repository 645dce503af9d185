/*
 * Wraps a Runnable as an Animator listener and runs it when the animator ends. Animator also calls
 * onAnimationEnd after a cancel, so the action runs in that case too.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RunnableAnimatorListener extends AnimatorListenerAdapter
{
	final SwipeDismissBaseListener owner;
	final Runnable action;

	RunnableAnimatorListener(SwipeDismissBaseListener owner, Runnable action)
	{
		this.owner = owner;
		this.action = action;
	}

	@Override
	public final void onAnimationEnd(Animator animator)
	{
		action.run();
	}
}
