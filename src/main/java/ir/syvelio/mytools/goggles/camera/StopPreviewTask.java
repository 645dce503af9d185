/*
 * Stops the preview and its dispatcher on the camera executor and clears previewRunning, which
 * lets ApplySettingsTask accept a new preview size. Does nothing without a camera.
 */
package ir.syvelio.mytools.goggles.camera;

import ir.syvelio.mytools.goggles.util.ThreadCheckStub;

final class StopPreviewTask implements Runnable {
  final CameraService service;

  StopPreviewTask(CameraService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    CameraService service = this.service;
    ThreadCheckStub stub = service.resourceLock;
    if (service.camera == null) {
      return;
    }

    service.camera.stopPreview();
    service.previewHandler.stop(service.camera);
    service.previewRunning = false;
  }
}
