/*
 * Marks the worker's query cancelled, which blocks later retries, then reports an abort to the
 * session listener.
 */
package ir.syvelio.mytools.goggles.search;

final class CancelTask implements Runnable {
    final SearchWorker manager;

    CancelTask(SearchWorker searchWorker) {
        this.manager = searchWorker;
    }

    /**
     * Message for canceling search
     */
    @Override
    public final void run() {
        this.manager.timing.cancelled = true;
        this.manager.listener.onAbort();
    }
}
