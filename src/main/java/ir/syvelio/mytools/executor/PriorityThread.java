/*
 * Runs one task on a thread that first drops itself to Android's background priority.
 */
package ir.syvelio.mytools.executor;

import android.os.Process;

final class PriorityThread extends Thread
{
  final NamedThreadFactory factory;
  final Runnable task;
  
  
  
  PriorityThread (final NamedThreadFactory factory, final String name, final Runnable task)
  {
    super (name);
    this.factory = factory;
    this.task = task;
  }
  
  
  
  @Override
  public final void run ()
  {
    // Called inside run because setThreadPriority without a thread id changes the calling thread,
    // not the creator.
    Process.setThreadPriority (Process.THREAD_PRIORITY_BACKGROUND);
    task.run ();
  }
}
