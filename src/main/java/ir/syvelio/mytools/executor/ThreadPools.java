/*
 * Static factories for named thread factories and scheduled pools.
 */
package ir.syvelio.mytools.executor;

import ir.syvelio.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ThreadPools
{
  public static ThreadFactory newThreadFactory (final String prefix)
  {
    return new NamedThreadFactory (prefix);
  }
  
  
  
  public static ScheduledExecutorService newScheduledExecutor (final int poolSize,
                                                                final String prefix)
  {
    final ThreadFactory threadFactory = newThreadFactory (prefix);
    // Rejects zero or negative sizes; the factory built on the line before is then simply dropped.
    Preconditions.checkArgument (poolSize > 0);
    // The queue threshold is twice the pool size, e.g. 8 for a pool of 4.
    return new LoggingScheduledExecutor (poolSize, threadFactory, poolSize * 2);
  }
}
