package ir.syvelio.mytools.libraries.translate.speech;

/**
 * Told of a recognition's progress on the main thread.
 */
public interface RecognitionListener {
    void onError(String message);

    void onConnected();

    void onEndOfSpeech();

    /**
     * isFinal tells a final result from one that may still change.
     */
    void onResult(String text, boolean isFinal);

    void onAudioLevel(float level);
}
