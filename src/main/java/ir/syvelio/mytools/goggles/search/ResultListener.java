/*
 * Wraps the session's outer observer: each event first resets the session, cancelling the worker
 * and dropping the kept image, then passes the same event on.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.mytools.goggles.ResultSet;
import ir.syvelio.mytools.goggles.ResultSetObserver;

final class ResultListener implements ResultSetObserver {
    final ImageSearchSession session;

    ResultListener(ImageSearchSession imageSearchSession) {
        this.session = imageSearchSession;
    }

    @Override
    public final void onResults(ResultSet resultSet) {
        session.resetState();
        session.outerListener.onResults(resultSet);
    }

    @Override
    public final void onEmpty() {
        session.resetState();
        session.outerListener.onEmpty();
    }

    @Override
    public final void onSessionEnd() {
        session.resetState();
        session.outerListener.onSessionEnd();
    }
}
