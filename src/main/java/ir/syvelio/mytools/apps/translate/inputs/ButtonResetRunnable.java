package ir.syvelio.mytools.apps.translate.inputs;

/**
 * Hides the mic button (4 is INVISIBLE, so it keeps its space) and clears its selected state.
 */
final class ButtonResetRunnable implements Runnable {
    final VoiceInputPopup popup;

    ButtonResetRunnable(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        this.popup.micButton.setVisibility(4);
        this.popup.micButton.setSelected(false);
    }
}
