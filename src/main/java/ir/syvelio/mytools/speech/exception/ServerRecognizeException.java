package ir.syvelio.mytools.speech.exception;

/**
 * The recognizer answered with an error envelope; the code is its count field.
 */
public class ServerRecognizeException extends RecognizeException {
    /** The code of a request the server would not authorize; such a request is tried again. */
    public static final int AUTH_ERROR = 401;

    private final int errorCode;

    public ServerRecognizeException(int errorCode) {
        // No cause: the failure is the server's answer, not a local exception.
        super("Server error " + errorCode, null);
        this.errorCode = errorCode;
    }

    /**
     * True only for 401.
     */
    public boolean isAuthException() {
        return errorCode == AUTH_ERROR;
    }
}
