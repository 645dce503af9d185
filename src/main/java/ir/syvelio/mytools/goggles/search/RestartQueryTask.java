/*
 * Re-enqueues the request with the worker's last mode, continuity flag and language, using
 * shutdownTask as its callback, so onFinish resends the kept image.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages4.MessagePair;

final class RestartQueryTask implements Runnable {
    final SearchWorker manager;
    final MessagePair request;

    RestartQueryTask(SearchWorker searchWorker, MessagePair msgPair) {
        this.manager = searchWorker;
        this.request = msgPair;
    }

    @Override
    public final void run() {
        this.manager.enqueueQuery(this.request, this.manager.requestMode,
                this.manager.continuous, this.manager.languageTag, this.manager.shutdownTask);
    }
}
