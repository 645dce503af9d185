/*
 * Registers the focus move callback on the open camera from the camera executor; with no camera
 * open it does nothing.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

final class AutoFocusMoveTask implements Runnable {
  final CameraService service;
  final Camera.AutoFocusMoveCallback callback;


  AutoFocusMoveTask(CameraService service,
                    Camera.AutoFocusMoveCallback callback) {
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


    // A RuntimeException from the camera is caught so the executor thread keeps running later
    // tasks.
    try {
      camera = service.camera;
      camera.setAutoFocusMoveCallback(callback);
    } catch (RuntimeException nomKom) {
      String msg = nomKom.getMessage();
      Camera cam = service.camera;
      String.format("%x : focus exception: %s", cam.hashCode(), msg);
    }
  }
}
