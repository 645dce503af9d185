/*
 * Adapts SearchWorker events for ImageSearchSession: status, progress and text update the
 * dispatcher, while abort and failure end the session through ResultListener.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages.Status;

final class SessionListener implements SessionEvents {
    final ImageSearchSession session;

    SessionListener(ImageSearchSession imageSearchSession) {
        this.session = imageSearchSession;
    }

    @Override
    public final void onFrameResult(Status status) {
        session.dispatcher.onUpdate(status);
    }

    @Override
    public final void onProgress(int i) {
        session.dispatcher.setLastSequenceNumber(i);
    }

    @Override
    public final void onText(String str) {
        session.dispatcher.setRequestId(str);
    }

    @Override
    public final void onAbort() {
        session.resultListener.onSessionEnd();
    }

    @Override
    public final void onFailure() {
        session.resultListener.onSessionEnd();
    }

    @Override
    public final void onFinish() {
        // Runs after a restarted query is sent; it resends the kept JPEG with its tag, running
        // onSent first, and does nothing once resetState has cleared the bytes.
        if (session.imageBytes != null) {
            if (session.onSent != null) {
                session.onSent.run();
            }
            session.uploader.sendAudioChunk(session.imageBytes, session.tag);
        }
    }
}
