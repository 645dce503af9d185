/*
 * A scheduled thread pool that keeps a queue-length threshold and, after each task, turns task
 * failures into unchecked exceptions on the worker thread. afterExecute first rethrows any
 * RuntimeException the pool reports, then reads the outcome of a finished Future task and rethrows
 * its failure.
 */
package ir.syvelio.mytools.executor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

final class LoggingScheduledExecutor extends ScheduledThreadPoolExecutor
{
  /**
   * Compared against the work queue length after each submission in execute; ThreadPools sets it
   * to twice the pool size.
   */
  final int maxQueueSize;
  
  
  
  LoggingScheduledExecutor (final int corePoolSize, final ThreadFactory threadFactory, final int maxQueueSize)
  {
    super (corePoolSize, threadFactory);
    this.maxQueueSize = maxQueueSize;
  }
  
  
  
  //
  // Executor methods.
  //
  
  @Override
  public final void execute (final Runnable command)
  {
    getQueue ().size ();
    super.execute (command);
    
    if (getQueue ().size () > maxQueueSize)
      new StringBuilder ("Executor queue length is now ").append (maxQueueSize)
          .append (". Perhaps some tasks are too long, or the pool is too small. [")
          .append (Thread.currentThread ().getName ())
          .append ("]");
  }
  
  
  
  @Override
  protected final void afterExecute (final Runnable r, final Throwable t)
  {
    // When the pool reports a RuntimeException it propagates at once, so the super call at the end
    // is skipped for that task.
    if (t instanceof RuntimeException)
      throw (RuntimeException) t;
    
    /*
     * Find any exceptions thrown within the execution.
     */
    if (r instanceof Future <?> && ((Future <?>) r).isDone ())
    {
      final Future <?> future = (Future <?>) r;
      try
      {
        // Does not block here: only futures that are already done are read.
        future.get ();
      }
      catch (final CancellationException ignored)
      {
      }
      catch (final ExecutionException ee)
      {
        // Scheduled tasks keep their exception inside the future and t arrives null for them, so
        // the failure surfaces only through this wrap.
        throw new RuntimeException (ee);
      }
      catch (final InterruptedException ie)
      {
        // Restores the interrupt flag so later code on this worker thread can still see it.
        Thread.currentThread ().interrupt ();
      }
    }
    
    super.afterExecute (r, t);
  }
}
