package ir.syvelio.mytools.speech.exception;

/**
 * The recognizer could not be reached, or the connection broke.
 */
public class NetworkRecognizeException extends RecognizeException {
    /**
     * PairHttpConnection passes the IOException that broke the request as cause.
     */
    public NetworkRecognizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
