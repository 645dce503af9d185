package ir.syvelio.mytools.apps.translate.inputs;

import android.view.View;

/**
 * Hides the mic button, keeping its space, and clears its selected state.
 */
final class ButtonResetRunnable implements Runnable {
    final VoiceInputPopup popup;

    ButtonResetRunnable(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        this.popup.micButton.setVisibility(View.INVISIBLE);
        this.popup.micButton.setSelected(false);
    }
}
