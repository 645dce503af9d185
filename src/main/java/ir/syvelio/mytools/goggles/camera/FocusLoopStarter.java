/*
 * Runs after the preview starts, posted to the main thread by StartPreviewTask: it starts the
 * focus monitor, then tells the listener that the preview runs.
 */
package ir.syvelio.mytools.goggles.camera;

import android.os.Looper;

final class FocusLoopStarter implements Runnable {
  final CameraManager manager;

  FocusLoopStarter(CameraManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    FocusProcessor focusProcessor = manager.focusProcessor;
    Runnable runnable = focusProcessor.focusMonitor;
    boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
    // Runs the monitor directly when already on the main thread, which FocusMonitorTask asserts.
    if (isMainThread) {
      runnable.run();
    } else {
      focusProcessor.handler.post(runnable);
    }

    CameraManager manager = this.manager;
    CameraListener listener = manager.listener;
    if (listener != null) {
      listener.onPreviewStarted();
    }
  }
}
