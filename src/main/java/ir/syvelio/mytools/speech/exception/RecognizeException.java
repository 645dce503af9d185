package ir.syvelio.mytools.speech.exception;

/**
 * A recognition session failed; the subclass tells where.
 */
public class RecognizeException extends Exception {
    /**
     * No message and no cause; NoMatchRecognizeException uses this form.
     */
    public RecognizeException() {
        super();
    }

    public RecognizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
