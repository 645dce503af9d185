/*
 * Worker threads call onUpdate, which stores each status in the result set and may post message 1
 * to a main-looper handler. DispatchHandler then calls notifyListener, which gives the sink a copy
 * of the results or the empty signal. scheduleNotify either posts right away or defers the post,
 * and reset restores the starting counters. Every method synchronizes on the dispatcher.
 */
package ir.syvelio.mytools.goggles;

import android.os.Handler;
import android.os.Looper;

import ir.syvelio.messages.Status;
import ir.syvelio.mytools.goggles.util.MainThreadChecks;

/**
 * Collects result updates and notifies a {@link ResultSink} on the main thread.
 */
public final class ResultDispatcher
{
  private final Handler handler;
  private int lastSequenceNumber;
  private final ResultSink listener;
  private int pageCount;
  private boolean pendingNotify;
  private final ResultSet results;
  private boolean released;
  
  
  
  public ResultDispatcher (final ResultSink listener)
  {
    handler = new DispatchHandler (this, Looper.getMainLooper ());
    results = new ResultSet ();
    this.listener = listener;
  }
  
  
  
  public final synchronized void onUpdate (final Status status)
  {
    // Requires a caller that is not on the main thread; notifications run on the main thread
    // instead.
    MainThreadChecks.assertNotMainThread ();
    if (!released)
    {
      results.update (status.code, status.entries, pageCount);
      
      if (lastSequenceNumber < status.priority)
        String.format ("Highest sequence number complete is greater than last sequnce number sent (%d vs %d)",
            Integer.valueOf (status.priority),
            Integer.valueOf (lastSequenceNumber));
      
      // Only re-posts a notification that is already queued or deferred: with lastSequenceNumber
      // 3, priority 3 and a deferred request, the flag clears and message 1 is sent; with nothing
      // pending, nothing is posted.
      if (((lastSequenceNumber != status.priority) ? false : true) || results.hasVisibleResults ())
        if ((handler.hasMessages (1)) || (pendingNotify))
        {
          // Removing first keeps at most one notification queued.
          handler.removeMessages (1);
          pendingNotify = false;
          handler.sendMessage (handler.obtainMessage (1));
        }
    }
  }
  
  
  
  public final synchronized void setLastSequenceNumber (final int last)
  {
    if (!released)
      lastSequenceNumber = last;
  }
  
  
  
  public final synchronized void setRequestId (final String requestId)
  {
    if (!released)
      results.setRequestId (requestId);
  }
  
  
  
  public final synchronized void reset ()
  {
    cancelNotify ();
    results.clear ();
    pendingNotify = false;
    pageCount = 0;
    lastSequenceNumber = -1;
    released = false;
  }
  
  
  
  final synchronized void notifyListener ()
  {
    MainThreadChecks.assertMainThread ();
    // The sink receives a copied list, so later updates from worker threads do not alter the list
    // it holds.
    if (results.hasVisibleResults ())
      listener.onResults (results.copy ());
    else
      listener.onEmpty ();
  }
  
  
  
  public final synchronized void scheduleNotify ()
  {
    // With delay fixed at -1, a call made when there are no visible results only sets the deferred
    // flag; with visible results, it posts at once.
    final long delay = -1L;
    if (!released && delay != 0L && !results.hasVisibleResults ())
    {
      // A negative delay defers the notification until the next update.
      if (delay < 0L)
        pendingNotify = true;
      else
        handler.sendMessageDelayed (handler.obtainMessage (1), delay);
    }
    else
      handler.sendMessage (handler.obtainMessage (1));
  }
  
  
  
  public final synchronized void cancelNotify ()
  {
    handler.removeMessages (1);
    pendingNotify = false;
  }
}
