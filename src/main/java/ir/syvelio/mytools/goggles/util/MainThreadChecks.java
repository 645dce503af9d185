/*
 * Checks via Preconditions whether the current thread is the main looper's thread, throwing a
 * RuntimeException with an empty message when it fails.
 */
package ir.syvelio.mytools.goggles.util;

import android.os.Looper;

public final class MainThreadChecks {
    public static void assertNotMainThread() {
        Preconditions.checkCondition(Looper.getMainLooper().getThread() != Thread.currentThread(), "");
    }

    public static void assertMainThread() {
        Preconditions.checkCondition(Looper.getMainLooper().getThread() == Thread.currentThread(), "");
    }
}
