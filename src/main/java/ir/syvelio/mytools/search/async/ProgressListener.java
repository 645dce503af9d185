package ir.syvelio.mytools.search.async;

/**
 * Notifies on progress.
 */
public interface ProgressListener {

  /**
   * Reports progress.
   *
   * @param progress A number between 0 and 100 inclusive, or -1.
   */
  void onProgress(int progress);
}
