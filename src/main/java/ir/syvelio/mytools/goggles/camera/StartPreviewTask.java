/*
 * Starts the preview on the camera executor, then posts the callback, which CameraManager passes
 * as FocusLoopStarter, to the main thread. When the start fails or no camera is open nothing is
 * posted, so neither focusing nor onPreviewStarted begins.
 */
package ir.syvelio.mytools.goggles.camera;

import android.view.SurfaceHolder;

final class StartPreviewTask implements Runnable {
  final CameraService service;
  final SurfaceHolder holder;
  final Runnable callback;

  StartPreviewTask(CameraService service, SurfaceHolder holder,
                   Runnable callback) {
    this.service = service;
    this.holder = holder;
    this.callback = callback;
  }

  @Override
  public final void run() {
    CameraService service = this.service;
    SurfaceHolder holder = this.holder;
    boolean previewSuccess = service.startPreview(holder);

    if (!previewSuccess) {
      return;
    }

    if (callback == null) {
      return;
    }

    service.mainHandler.post(callback);
  }
}
