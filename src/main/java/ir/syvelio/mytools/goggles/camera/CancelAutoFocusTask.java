/*
 * Cancels autofocus on the open camera from the camera executor, queued by FocusMonitorTask when
 * continuous focus is already on; with no camera it does nothing.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

final class CancelAutoFocusTask implements Runnable {
  final CameraService service;

  CancelAutoFocusTask(CameraService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    Camera camera = service.camera;
    if (camera == null) {
      CameraService tmp = service;
      return;
    }

    camera = service.camera;
    camera.cancelAutoFocus();
  }
}
