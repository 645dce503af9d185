/*
 * Lets request code wait for a background task while handling only IOException.
 */
package ir.syvelio.mytools.speech.network.request;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits for a future; its failure becomes an IOException.
 */
public final class FutureResult {
    public Object getValue(Future future) throws IOException {
        try {
            return future.get();
        } catch (ExecutionException e) {
            // The cause is unwrapped, so callers see the task's own failure rather than the
            // wrapper.
            throw new IOException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so code further up still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
