/*
 * Events the worker reports to a session: abort, text, progress, status, failure and finish.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages.Status;

public interface SessionEvents {

    void onAbort();

    void onText(String text);

    void onProgress(int sequenceNumber);

    void onFrameResult(Status status);

    void onFailure();

    void onFinish();
}
