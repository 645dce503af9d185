/*
 * Watches orientation sensor readings and reconfigures the camera only when the display rotation
 * differs from the dialog's lastRotation. In that case it stores the new rotation and passes the
 * current configuration to the dialog's CameraManager. The dialog turns the listener on in
 * onInputRestart and off while the preview is frozen and on close.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.OrientationEventListener;

/**
 * Orientation events also fire for small tilts, so the preview is reconfigured only when the
 * display rotation actually changes.
 */
final class CameraOrientationListener extends OrientationEventListener {
    final CameraInputDialog cameraDialog;
    final Display display;

    CameraOrientationListener(CameraInputDialog cameraDialog, Context applicationContext, Display display) {
        super(applicationContext, SensorManager.SENSOR_DELAY_NORMAL);
        this.cameraDialog = cameraDialog;
        this.display = display;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // The sensor angle is ignored; only a change in display rotation counts, for example
        // ROTATION_0 to ROTATION_90.
        if (this.cameraDialog.lastRotation != this.display.getRotation()) {
            this.cameraDialog.lastRotation = this.display.getRotation();
            this.cameraDialog.cameraManager.onConfigurationChanged(this.cameraDialog.getContext().getResources().getConfiguration());
        }
    }
}
