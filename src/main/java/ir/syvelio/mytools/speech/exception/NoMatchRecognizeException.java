package ir.syvelio.mytools.speech.exception;

/**
 * The recognizer finished without any text.
 */
public class NoMatchRecognizeException extends RecognizeException {
}
