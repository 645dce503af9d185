/*
 * Checks the `ThreadPools` factories. Threads are named with a per-factory counter starting at 1,
 * and pool threads run at Android's background priority. A pool size of zero is rejected. An
 * exception thrown by a submitted task ends up at the default uncaught-exception handler instead
 * of staying only inside its Future.
 */
package ir.syvelio.mytools.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolsTest
{

    @Test
    public void threadsAreNamedInTurnAndRunAtBackgroundPriority() throws Exception
    {
        ThreadFactory factory = ThreadPools.newThreadFactory("Worker");
        // The counter belongs to this factory, so its threads are numbered 1, 2 and so on.
        assertEquals("Worker-1", factory.newThread(() -> { }).getName());
        assertEquals("Worker-2", factory.newThread(() -> { }).getName());
        ScheduledExecutorService executor = ThreadPools.newScheduledExecutor(2, "Pool");
        // A new executor keeps its own counter, so its first worker is Pool-1 whatever other
        // factories have made.
        assertEquals("Pool-1", executor.submit(() -> Thread.currentThread().getName()).get());
        // The priority is read inside the task, so it reflects the worker thread rather than the
        // test thread.
        assertEquals(Integer.valueOf(Process.THREAD_PRIORITY_BACKGROUND),
                executor.submit(() -> Process.getThreadPriority(Process.myTid())).get());
        executor.shutdown();
        // A size of 0 throws IllegalArgumentException when the executor is created.
        assertThrows(IllegalArgumentException.class, () -> ThreadPools.newScheduledExecutor(0, "None"));
    }

    @Test
    public void aFailingTaskIsRethrownOnItsWorkerThread() throws Exception
    {
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        CountDownLatch failed = new CountDownLatch(1);
        // The JVM-wide handler is swapped for a recording one and restored in finally, so later
        // tests see the original handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.set(e);
            failed.countDown();
        });
        try
        {
            ScheduledExecutorService executor = ThreadPools.newScheduledExecutor(1, "Failing");
            // With a plain executor, submit keeps the exception inside the returned Future. Here
            // it is expected to reach the handler, and no get is called.
            executor.submit(() -> {
                throw new IllegalStateException("task failed");
            });
            // Waits at most five seconds for the handler to run, so a lost exception fails the
            // test instead of hanging it.
            assertTrue(failed.await(5, TimeUnit.SECONDS));
            // The handler receives the task's exception wrapped twice, so two getCause calls reach
            // the original message.
            assertEquals("task failed", uncaught.get().getCause().getCause().getMessage());
            executor.shutdown();
        }
        finally
        {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
