/*
 * Runs on the camera executor, queued by CameraService.updateSettings with the settings before and
 * after a change. It checks the preview size rule, then writes the service's stored settings into
 * the cached camera parameters and pushes them to the open camera.
 */
package ir.syvelio.mytools.goggles.camera;

import android.os.Build;

import ir.syvelio.mytools.goggles.util.Preconditions;
import ir.syvelio.mytools.goggles.util.ThreadCheckStub;

final class ApplySettingsTask implements Runnable {
  final CameraService service;
  final CameraSettings newSettings;
  final CameraSettings oldSettings;

  ApplySettingsTask(CameraService service,
                    CameraSettings oldSettings,
                    CameraSettings newSettings) {
    this.service = service;
    this.oldSettings = oldSettings;
    this.newSettings = newSettings;
  }

  @Override
  public final void run() {
    // Fails when the preview size changes while the preview runs; StopPreviewTask clears
    // previewRunning before such a change.
    Preconditions.checkCondition(
        !service.previewRunning ||
            oldSettings.previewSize.equals(newSettings.previewSize),
        "Tried to change preview size while preview is active. "
            + "camera previewing is " + service.previewRunning
            + ", preview size " + oldSettings.previewSize.toString()
            + " " + newSettings.previewSize.toString());

    CameraService service = this.service;
    ThreadCheckStub stub = service.resourceLock;
    if (service.camera == null) {
      return;
    }

    service.settings.applyTo(service.parameters);
    service.camera.setParameters(service.parameters);
    // Before ICE_CREAM_SANDWICH the display orientation is set only while the preview is stopped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
        || !service.previewRunning) {
      service.camera.setDisplayOrientation(service.settings.displayOrientation);
    }
  }
}
