/*
 * Wraps a Runnable as a view Animation listener and runs it when the animation ends. The list
 * listener uses it on the code paths that move views with Animation instead of property animators.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.view.animation.Animation;

import ir.syvelio.mytools.apps.translate.anim.AnimationListenerAdapter;

final class RunnableAnimationListener extends AnimationListenerAdapter
{
	final SwipeDismissBaseListener owner;
	final Runnable action;

	RunnableAnimationListener(SwipeDismissBaseListener owner, Runnable action)
	{
		this.owner = owner;
		this.action = action;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		action.run();
	}
}
