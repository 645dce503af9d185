/*
 * Runs when a swiped row's fly-off animation ends. It shrinks the row's layout height to one pixel
 * over the owner's animation duration and queues the row as a pending dismissal.
 * PendingDismissFinisher later reports and restores the queued rows.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class DismissAnimatorListener extends AnimatorListenerAdapter
{
	final SwipeDismissTouchListener owner;
	final View view;
	final int position;

	DismissAnimatorListener(SwipeDismissTouchListener owner,
			View downView, int downPosition)
	{
		this.owner = owner;
		this.view = downView;
		this.position = downPosition;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		// Collapse the dismissed view's height
		final ViewGroup.LayoutParams lp = this.view.getLayoutParams();
		// The height is captured before the collapse starts, so the finisher can give the view its
		// full height back.
		final int originalHeight = this.view.getHeight();

		ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1)
				.setDuration(this.owner.animationDuration);
		animator.addListener(new PendingDismissFinisher(this.owner, originalHeight));
		animator.addUpdateListener(new HeightUpdateListener(this.owner, lp, this.view));

		// The entry is added before the animator starts, so it is already in the list when the
		// finisher reads it.
		this.owner.pendingDismissals.add(new PendingDismiss(this.owner, this.position, this.view));
		animator.start();
	}
}
