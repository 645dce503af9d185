/*
 * Sits between the recognition client and the base session: each response first passes
 * handleResponse, which strips a header that lacks its primary part, then the base handling runs;
 * if that handling is refused by an executor, the error goes to the recognizer's handler instead
 * of escaping to the caller.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.messages4.Timing;
import ir.syvelio.mytools.speech.SessionCallback;
import ir.syvelio.mytools.speech.SpeechRecognitionSession;
import ir.syvelio.mytools.speech.SpeechResponse;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.mytools.speech.logs.EventLog;
import ir.syvelio.mytools.speech.params.SessionParams;
import ir.syvelio.messages3.Envelope;

import java.util.concurrent.RejectedExecutionException;

/**
 * Wrapper for {@link ir.syvelio.mytools.speech.SpeechRecognitionSession} that drops a header
 * that is present but not valid, and reports a {@link RejectedExecutionException} thrown
 * after the recognizer is shut down as a {@link ThreadRecognizeException}.
 */
final class GuardedRecognizerSession extends SpeechRecognitionSession {
    /**
     * Used only to reach its handler, which start sets before it builds this session.
     */
    final SpeechRecognizer recognizer;

    GuardedRecognizerSession(SpeechRecognizer recognizer, SessionCallback callback,
                             AudioSink audioSink, SessionParams params, EventLog eventLog,
                             Timing timing) {
        super(callback, audioSink, params, eventLog, timing);
        this.recognizer = recognizer;
    }

    @Override
    final public void onResult(Object resultObject) {
        SpeechResponse response = (SpeechResponse) resultObject;
        handleResponse(response);
    }

    @Override
    public final void handleResponse(SpeechResponse response) {
        Envelope envelope = (Envelope) response.getPayload(1);
        // Both the flag and the field are cleared, so later readers see no header at all rather
        // than a set flag pointing at null.
        if (envelope != null && envelope.hasHeader && !envelope.header.hasPrimary) {
            envelope.hasHeader = false;
            envelope.header = null;
        }

        try {
            super.handleResponse(response);
        } catch (RejectedExecutionException e) {
            // The handler maps this to error type -704 with the voice_error text.
            recognizer.handler.onError(new ThreadRecognizeException());
        }
    }
}
