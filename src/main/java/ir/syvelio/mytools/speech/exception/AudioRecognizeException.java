package ir.syvelio.mytools.speech.exception;

/**
 * The microphone could not be opened or read.
 */
public class AudioRecognizeException extends RecognizeException {
    /**
     * The cause is the underlying failure; Exception accepts a null cause.
     */
    public AudioRecognizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
