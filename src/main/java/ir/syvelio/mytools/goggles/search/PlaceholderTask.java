/*
 * Callback for a fresh query, run after its request is sent; run only reads the worker's listener.
 */
package ir.syvelio.mytools.goggles.search;

final class PlaceholderTask implements Runnable {
    final SearchWorker manager;

    PlaceholderTask(SearchWorker searchWorker) {
        this.manager = searchWorker;
    }

    @Override
    public final void run() {
        SessionEvents listener = manager.listener;
    }
}
