/*
 * Starts one autofocus pass on the open camera from the camera executor, with the callback that
 * ends it. With no camera open it does nothing; when the camera throws, an AutoFocusNotifier still
 * completes the pass.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

final class AutoFocusTask implements Runnable {
    final CameraService service;
    final Camera.AutoFocusCallback callback;

    AutoFocusTask(CameraService service,
                  Camera.AutoFocusCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Camera camera = service.camera;
        if (camera == null) {
            CameraService tmp = service;
            return;
        }
        try {
            camera = service.camera;
            // On success the camera itself calls the callback once focusing ends.
            camera.autoFocus(callback);
        } catch (RuntimeException nomKom) {
            new StringBuilder()
                    .append("Focus failure: ")
                    .append(nomKom);

            // Report the attempt as finished on the main thread so the focus loop goes on.
            service.mainHandler.post(new AutoFocusNotifier(this));
        }
    }
}
