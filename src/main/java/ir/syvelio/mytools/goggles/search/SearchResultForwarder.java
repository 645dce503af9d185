/*
 * Handles frontend outcomes for SearchWorker. A result updates shared session records and the
 * session listener, a cancel is posted back to the worker thread as cancelTask, and an auth retry
 * restarts the query at most once.
 */
package ir.syvelio.mytools.goggles.search;

import android.os.SystemClock;

import ir.syvelio.messages.Status;

final class SearchResultForwarder implements SearchCallbacks {
    final SearchWorker manager;

    SearchResultForwarder(SearchWorker searchWorker) {
        this.manager = searchWorker;
    }

    @Override
    public final void onResult(Status status) {
        // Keeps the server's retryAfter; posting any query or task resets it to -1.
        this.manager.serverSequence = status.retryAfter;

        ir.syvelio.mytools.goggles.SessionManager.getInstance().getTopSession().recordEnd(status.code);

        if (status.hasDetails) {
            String name = status.details.value;

            ir.syvelio.mytools.goggles.ServiceNames.primaryName = name;

            ir.syvelio.mytools.goggles.SessionManager.getInstance().getTopSession().setText(name);

            // The name goes to the shared service names, the top session and the listener before
            // the frame result.
            this.manager.listener.onText(name);
        }

        this.manager.listener.onFrameResult(status);
    }

    @Override
    public final void onCancel() {
        this.manager.postTask(this.manager.cancelTask);
    }

    @Override
    public final void onRetry() {
        QueryTimingState timing = this.manager.timing;
        boolean retry = false;

        // One retry, only shortly after the query started and if it was not cancelled.
        if (!timing.cancelled && timing.attempts <= 0 && SystemClock.uptimeMillis() - timing.startTimeMillis < 500L) {
            // Example: an auth error 200 ms after startQuery sees attempts 0, so attempts becomes
            // 1 and the query restarts; a second auth error then cancels, as does one 600 ms in.
            retry = true;
            ++timing.attempts;
        }

        if (retry) {
            this.manager.restartQuery();
        } else {
            this.onCancel();
        }

    }
}
