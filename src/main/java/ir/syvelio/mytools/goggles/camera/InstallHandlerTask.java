/*
 * Installs the preview dispatcher on the camera executor before the preview starts, sizing its
 * frames from the stored settings and starting it with the camera. CameraService.release clears
 * the dispatcher, so each newly opened camera gets it installed again; a repeat install must pass
 * the same dispatcher.
 */
package ir.syvelio.mytools.goggles.camera;

import ir.syvelio.mytools.goggles.util.Preconditions;
import ir.syvelio.mytools.goggles.util.ThreadCheckStub;

final class InstallHandlerTask implements Runnable {
  final CameraService service;
  final PreviewDispatcher handler;

  InstallHandlerTask(CameraService service, PreviewDispatcher handler) {
    this.service = service;
    this.handler = handler;
  }

  @Override
  public final void run() {
    CameraService service = this.service;
    PreviewDispatcher dispatch = this.handler;

    ThreadCheckStub stub = service.resourceLock;
    // Without an open camera nothing is installed.
    if (service.camera == null) {
      return;
    }

    if (service.previewHandler == null) {
      service.previewHandler = dispatch;
      service.previewHandler.setFrameSize(service.settings.previewSize,
                                           service.settings.useDoublePreviewSize);
      service.previewHandler.start(service.camera,
                                   service.settings,
                                   service.executor);
    } else {
      Preconditions.checkCondition((dispatch == service.previewHandler), "Can't reinstall looper");
    }
  }
}
