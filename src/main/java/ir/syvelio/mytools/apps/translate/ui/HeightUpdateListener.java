/*
 * Updates the row's LayoutParams on each frame of the height animator and applies them again, so
 * the list lays out anew as the row shrinks.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final SwipeDismissTouchListener owner;
	final ViewGroup.LayoutParams params;
	final View view;

	HeightUpdateListener(SwipeDismissTouchListener owner,
			ViewGroup.LayoutParams lp, View downView)
	{
		this.owner = owner;
		this.params = lp;
		this.view = downView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		// ValueAnimator.ofInt produces Integer values, so the cast and unboxing hold.
		this.params.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
		this.view.setLayoutParams(this.params);
	}
}
