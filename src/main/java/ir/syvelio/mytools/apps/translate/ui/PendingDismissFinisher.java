/*
 * Runs when a row's collapse animation ends and decrements the owner's count of running dismiss
 * animations. Only when the count reaches zero are all queued rows handled. Their positions go to
 * the callbacks in one call, then each view's look is restored and the queue is emptied.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

final class PendingDismissFinisher extends AnimatorListenerAdapter
{
	final SwipeDismissTouchListener owner;
	final int originalHeight;

	PendingDismissFinisher(SwipeDismissTouchListener owner, int originalHeight)
	{
		this.owner = owner;
		this.originalHeight = originalHeight;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		--owner.pendingAnimations;
		if (owner.pendingAnimations == 0)
		{
			// No active animations, process all pending dismissals
			Collections.sort(owner.pendingDismissals);
			final int[] dismissPositions = new int[owner.pendingDismissals.size()];
			int i;
			for (i = owner.pendingDismissals.size() - 1; i >= 0; i--)
			{
				dismissPositions[i] = ((PendingDismiss) owner.pendingDismissals.get(i)).position;
			}
			owner.callbacks.onDismissed(dismissPositions);

			// Each collapsed view gets full alpha, zero horizontal offset and the height recorded
			// before the collapse.
			for (PendingDismiss pendingDismiss : (List<PendingDismiss>) owner.pendingDismissals)
			{
				// Reset view presentation
				pendingDismiss.view.setAlpha(1);
				pendingDismiss.view.setTranslationX(0);
				final ViewGroup.LayoutParams lp = pendingDismiss.view.getLayoutParams();
				lp.height = this.originalHeight;
				pendingDismiss.view.setLayoutParams(lp);
			}

			// Emptying the queue means the next batch starts with no leftover entries.
			owner.pendingDismissals.clear();
		}
	}
}
