/*
 * A single-thread scheduled executor that carries a name and, after each task, reads the outcome
 * of a finished Future task. It ignores cancellation, restores the interrupt flag on interruption,
 * and has no throw statement of its own.
 */
package ir.syvelio.mytools.executor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class NamedScheduledExecutor extends ScheduledThreadPoolExecutor
{
  final String name;
  
  
  
  public NamedScheduledExecutor (final ThreadFactory factory, final String name)
  {
    // A core size of 1 means tasks run one at a time on the factory's thread.
    super (1, factory);
    this.name = name;
  }
  
  
  
  @Override
  protected final void afterExecute (final Runnable r, final Throwable t)
  {
    if (t instanceof RuntimeException)
    {
      final String executorName = name;
    }
    
    if (r instanceof Future <?> && ((Future <?>) r).isDone ())
    {
      final Future <?> future = (Future <?>) r;
      try
      {
        future.get ();
      }
      catch (final CancellationException ignored)
      {
      }
      catch (final ExecutionException ee)
      {
        final String executorName = name;
        ee.getCause ();
      }
      catch (final InterruptedException ie)
      {
        Thread.currentThread ().interrupt ();
      }
    }
    
    super.afterExecute (r, t);
  }
}
