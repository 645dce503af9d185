/*
 * Deferred task that shows the popup's stored results and scores when a result is pending, and
 * hides the popup otherwise.
 */
package ir.syvelio.mytools.apps.translate.inputs;

final class PopupRestoreRunnable implements Runnable {
    final VoiceInputPopup popup;

    PopupRestoreRunnable(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (popup.resultPending) {
            this.popup.showResults(this.popup.pendingResults, this.popup.pendingScores);
        } else {
            popup.hidePopup();
        }
    }
}
