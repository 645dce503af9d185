/*
 * Tells the task's focus callback, on the main thread, that focusing finished, reporting success.
 */
package ir.syvelio.mytools.goggles.camera;

final class AutoFocusNotifier implements Runnable {
  final AutoFocusTask task;

  AutoFocusNotifier(AutoFocusTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.callback.onAutoFocus(true, task.service.camera);
  }
}
