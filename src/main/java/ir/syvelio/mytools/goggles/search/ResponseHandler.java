/*
 * Turns frontend responses into SearchCallbacks calls on the client. A network error cancels. An
 * envelope with code 2 is a frontend error: its count and label go to DebugView, and an auth error
 * code counts an auth failure and asks for a retry, while any other code cancels. Other envelopes
 * forward their extra status as a result.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages3.Envelope;
import ir.syvelio.mytools.goggles.AuthFailureException;
import ir.syvelio.mytools.goggles.ui.DebugView;
import ir.syvelio.mytools.speech.callback.ResponseListener;
import ir.syvelio.mytools.speech.exception.RecognizeException;

/**
 * Handles frontend responses.
 */
public final class ResponseHandler implements ResponseListener {
    final VisualSearchClient client;

    protected ResponseHandler(VisualSearchClient visualSearchClient) {
        this.client = visualSearchClient;
    }

    @Override
    public final void onError(Object obj) {
        RecognizeException recognizeException = (RecognizeException) obj;
        new StringBuilder("onError ").append(recognizeException);
        this.client.callbacks.onCancel();
    }

    @Override
    public final void onResult(Object obj) {
        Envelope env = (Envelope)obj;
        // An envelope with neither error code 2 nor an extra produces no callback.
        if (env.code == 2) {
            (new StringBuilder("Frontend error: ")).append(env.count).append(": ").append(env.label);


            DebugView.lastError = "" + env.count + ":" + env.label;
            DebugView.refresh();


            if (AuthFailureException.isAuthErrorCode(env.count)) {

                DebugView.authErrors  += 1;
                DebugView.refresh();

                this.client.callbacks.onRetry();
            } else {
                this.client.callbacks.onCancel();
            }
        } else if (env.extra != null) {
            this.client.callbacks.onResult(env.extra);
        }

    }
}
