package ir.syvelio.mytools.speech.callback;

/**
 * Receives each response of a request, or its error.
 */
public interface ResponseListener {
    void onResult(Object result);

    /**
     * DefaultRecognitionClient calls onError at most once per request, and it ends that request.
     */
    void onError(Object error);
}
