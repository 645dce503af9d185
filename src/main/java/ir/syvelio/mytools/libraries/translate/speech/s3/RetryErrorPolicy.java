package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.messages4.Document;
import ir.syvelio.mytools.speech.client.ErrorPolicy;
import ir.syvelio.mytools.speech.exception.NetworkRecognizeException;
import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.exception.ServerRecognizeException;
import ir.syvelio.messages3.Envelope;

/**
 * Client recovery policy: retries network and authentication errors a configured number of
 * times within a configured time window.
 */
public final class RetryErrorPolicy implements ErrorPolicy {
    private final Document config;

    /**
     * The value 0 means retries are stopped, and -1 means the count has not been loaded since
     * reset(). The count starts at 0 until reset() is called.
     */
    private int retryCount;
    private int windowMillis;

    private long windowStart;

    public RetryErrorPolicy(Document config) {
        this.config = config;
    }

    @Override
    public boolean shouldRetry(RecognizeException failageError) {
        if (retryCount != 0) {

            // The count is loaded from config on the first failure after reset(). A configured
            // count of 0 then allows one retry before retries stop.
            if (retryCount == -1) {
                // If this is the first time we're trying a retry, *then* we initialize
                // the retry count.
                retryCount = config.retry.first;
                windowMillis = config.retry.second;
            }

            // Only retry while the time window has not expired.
            if (windowStart + windowMillis >= System.currentTimeMillis()) {
                boolean authException = isAuthError(failageError);
                if ((failageError instanceof NetworkRecognizeException) || authException) {
                    retryCount = Math.max(retryCount - 1, 0);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public RecognizeException toException(Envelope envelope) {
        RecognizeException result;
        // Only code 2 becomes an exception; any other code returns null.
        if (envelope.code == 2) {
            result = new ServerRecognizeException(envelope.count);
        } else {
            result = null;
            // Any other code stops further retries
            retryCount = 0;
        }
        return result;
    }

    @Override
    public boolean isAuthError(RecognizeException e) {
        return (e instanceof ServerRecognizeException)
                ? ((ServerRecognizeException) e).isAuthException() : false;
    }

    @Override
    public synchronized void reset() {
        retryCount = -1;
        windowStart = System.currentTimeMillis();
    }
}
