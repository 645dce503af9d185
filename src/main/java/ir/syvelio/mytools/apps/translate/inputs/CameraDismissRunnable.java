/*
 * Deferred task that closes the camera dialog through closeDialog when run from the dialog's
 * handler.
 */
package ir.syvelio.mytools.apps.translate.inputs;

final class CameraDismissRunnable implements Runnable {
    final CameraInputDialog cameraDialog;

    CameraDismissRunnable(CameraInputDialog cameraDialog) {
        this.cameraDialog = cameraDialog;
    }

    @Override
    public final void run() {
        this.cameraDialog.closeDialog();
    }
}
