/*
 * Routes a cancel of the camera-logging consent prompt to onBackPressed, so cancelling that prompt
 * closes the camera input itself.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.content.DialogInterface;

final class CameraCancelListener implements DialogInterface.OnCancelListener {
    final CameraInputDialog cameraDialog;

    CameraCancelListener(CameraInputDialog cameraDialog) {
        this.cameraDialog = cameraDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.cameraDialog.onBackPressed();
    }
}
