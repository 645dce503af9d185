/*
 * Creates background-priority threads named prefix-N, where N counts up from 1 per factory
 * instance, e.g. "io-1", then "io-2".
 */
package ir.syvelio.mytools.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory
{
  final String prefix;
  private AtomicInteger nextId;
  
  
  
  NamedThreadFactory (final String prefix)
  {
    this.prefix = prefix;
    nextId = new AtomicInteger (0);
  }
  
  
  
  @Override
  public final Thread newThread (final Runnable r)
  {
    // incrementAndGet keeps numbers unique even when threads are created concurrently.
    return new PriorityThread (this, prefix + "-" + nextId.incrementAndGet (), r);
  }
}
