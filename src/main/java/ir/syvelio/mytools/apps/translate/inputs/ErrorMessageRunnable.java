package ir.syvelio.mytools.apps.translate.inputs;

/**
 * Shows an error in the camera dialog's top bar, whose second child is the error text.
 */
final class ErrorMessageRunnable implements Runnable {
    final CameraInputDialog cameraDialog;
    final String message;

    ErrorMessageRunnable(CameraInputDialog cameraDialog, String message) {
        this.cameraDialog = cameraDialog;
        this.message = message;
    }

    @Override
    public final void run() {
        this.cameraDialog.errorText.setText(this.message);
        // Child 1 is the error text. The text is set first, so the bar never shows an old message.
        this.cameraDialog.topBarFlipper.setDisplayedChild(1);
    }
}
