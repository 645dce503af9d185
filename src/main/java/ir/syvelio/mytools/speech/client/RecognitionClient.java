package ir.syvelio.mytools.speech.client;

import ir.syvelio.mytools.speech.audio.EncoderConfig;
import ir.syvelio.mytools.speech.callback.ResponseListener;
import ir.syvelio.mytools.speech.params.SessionParams;

/**
 * Sends a session's audio to the recognizer and passes its responses on.
 */
public interface RecognitionClient {
    /**
     * Begins a session; the responses go to the given listener.
     */
    void start(EncoderConfig encoderConfig, ResponseListener session, SessionParams params);

    void shutdown();
}
