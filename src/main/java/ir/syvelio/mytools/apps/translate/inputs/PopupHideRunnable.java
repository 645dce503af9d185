/*
 * Deferred task that calls hidePopup on the voice input popup.
 */
package ir.syvelio.mytools.apps.translate.inputs;

final class PopupHideRunnable implements Runnable {
    final VoiceInputPopup popup;

    PopupHideRunnable(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.hidePopup();
    }
}
