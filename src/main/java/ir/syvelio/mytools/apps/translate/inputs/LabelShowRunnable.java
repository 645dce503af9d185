/*
 * Deferred task that calls showPrompt with the popup's own promptView.
 */
package ir.syvelio.mytools.apps.translate.inputs;

final class LabelShowRunnable implements Runnable {
    final VoiceInputPopup popup;

    LabelShowRunnable(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        this.popup.showPrompt(popup.promptView);
    }
}
