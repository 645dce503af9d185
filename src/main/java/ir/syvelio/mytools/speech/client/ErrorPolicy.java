/*
 * Turns a server's error envelope into an exception and judges each failure: whether to retry it
 * and whether it is an auth error.
 */
package ir.syvelio.mytools.speech.client;

import ir.syvelio.messages3.Envelope;
import ir.syvelio.mytools.speech.exception.RecognizeException;

/**
 * Decides which failed requests are tried again.
 */
public interface ErrorPolicy {
    boolean shouldRetry(RecognizeException e);

    RecognizeException toException(Envelope envelope);

    boolean isAuthError(RecognizeException e);

    void reset();
}
