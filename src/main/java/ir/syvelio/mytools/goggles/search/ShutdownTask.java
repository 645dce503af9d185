/*
 * Callback of a restarted query; once the request is sent it tells the listener onFinish.
 */
package ir.syvelio.mytools.goggles.search;

final class ShutdownTask implements Runnable {
    final SearchWorker manager;

    ShutdownTask(SearchWorker searchWorker) {
        this.manager = searchWorker;
    }

    @Override
    public final void run() {
        this.manager.listener.onFinish();
    }
}
