/*
 * Frame processor that stamps each frame with whether focusing is under way. It also holds the
 * focus loop's shared pieces: the main-thread handler, the restart, monitor and callback objects,
 * and pendingTask.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * FocusProcessor keeps track of whether the camera is currently focusing
 * and marks each preview frame with it.
 */
final class FocusProcessor extends FrameProcessor {
  /**
   * Volatile because the main-thread focus callbacks write it while process may run on another
   * thread.
   */
  volatile boolean focusing;

  /**
   * If true, continuous autofocus is not used.
   */
  final boolean manualFocus;

  final CameraService service;
  final Camera.AutoFocusMoveCallback moveCallback;
  final Runnable restartFocus;
  final Camera.AutoFocusCallback focusCallback;
  final Handler handler;
  Runnable pendingTask;
  final Runnable focusMonitor;
  private final Runnable cancelRestartTask;

  protected FocusProcessor(CameraService service) {
    super("Focus processor");
    this.service = service;
    this.handler = new Handler(Looper.getMainLooper());
    this.restartFocus = new StartFocusTask(this);
    this.focusCallback = new FocusCompleteCallback(this);
    this.focusMonitor = new FocusMonitorTask(this);
    this.cancelRestartTask = new CancelRestartTask(this);
    this.manualFocus = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      // AutoFocusMoveCallback exists only from JELLY_BEAN on; before that the field stays null.
      this.moveCallback = new FocusMoveCallback(this);
    } else {
      this.moveCallback = null;
    }
  }

  @Override
  protected final void process(PreviewFrame frame) {
    frame.focusing = focusing;
  }

}
