package ir.syvelio.mytools.search.async;

import ir.syvelio.common.base.Preconditions;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Notifies a registered {@link ProgressListener} when progress is updated.
 */
@ThreadSafe
public final class ProgressNotifier {
  private volatile int progress;
  private volatile ProgressListener listener;

  public final void setProgress(int progress) {
    // FIXME: There is something racy here. If two threads call setProgress() at
    // once, it is not guaranteed that the final call to listener.onProgress() has the
    // "latest" value. The "latest" value could be either one.
    Preconditions.checkArgument(progress >= 0 && progress <= 100 || progress == -1);
    // The value is published before notifying, so a listener reading progress elsewhere sees at
    // least this value.
    this.progress = progress;

    // Copying the volatile field to a local means a concurrent setListener() cannot null it
    // between the check and the call.
    ProgressListener current = listener;
    if (current != null) {
      current.onProgress(this.progress);
    }
  }

  /**
   * Only the store is synchronized; setProgress() reads the field without the lock, relying on
   * volatile.
   */
  public final synchronized void setListener(ProgressListener listener) {
    this.listener = listener;
  }
}
