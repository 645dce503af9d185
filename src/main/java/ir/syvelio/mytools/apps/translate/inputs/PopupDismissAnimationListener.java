/*
 * Calls dismiss only when the popup's exit animation ends, so the animation plays out before the
 * popup is removed.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.view.animation.Animation;

import ir.syvelio.mytools.apps.translate.anim.AnimationListenerAdapter;

final class PopupDismissAnimationListener extends AnimationListenerAdapter {
    final VoiceInputPopup popup;

    PopupDismissAnimationListener(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.popup.dismiss();
    }
}
