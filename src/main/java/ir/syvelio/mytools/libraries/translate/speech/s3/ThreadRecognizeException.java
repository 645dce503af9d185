/*
 * Marks recognizer work refused by an executor; RecognizerHandler reports it as type -704 with the
 * voice_error text.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.mytools.speech.exception.RecognizeException;

public class ThreadRecognizeException extends RecognizeException {
    public ThreadRecognizeException() {
        super();
    }

    public ThreadRecognizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
