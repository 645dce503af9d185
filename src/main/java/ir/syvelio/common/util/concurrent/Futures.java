package ir.syvelio.common.util.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Future factories.
 */
public final class Futures {

    private Futures() {
    }

    /** A future that has already failed with {@code throwable}. */
    public static <V> Future<V> immediateFailedFuture(Throwable throwable) {
        // get() on the result throws ExecutionException with throwable as its cause.
        return CompletableFuture.failedFuture(throwable);
    }
}
