package ir.syvelio.mytools.libraries.translate.speech;

/**
 * A speech recognizer that can be started, stopped and shut down.
 */
public interface Recognizer {
    void start();

    void finishListening();

    void stopListening();

    void shutdown();

    void shutdownAudio();

    /** Plays the prompt sound; returns its length in milliseconds. */
    int playSpeakNowSound();
}
