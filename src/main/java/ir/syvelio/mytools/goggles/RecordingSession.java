/*
 * Session that gathers timestamped settings events into a Record. recordStart adds a version-1
 * entry that holds the mode, and recordEnd adds a version-2 entry that holds the level. finish
 * hands the session to its manager's finished list. Every method locks the session, so events from
 * several threads are appended in call order.
 */
package ir.syvelio.mytools.goggles;

import android.text.TextUtils;

import ir.syvelio.messages.Event2;
import ir.syvelio.messages.Record;
import ir.syvelio.messages.Settings;

public final class RecordingSession implements Session
{
  final SessionManager owner;
  private final Record result;
  private int index;
  private int lastIndex;
  
  
  
  RecordingSession (final SessionManager owner)
  {
    this.owner = owner;
    result = new Record ();
    index = 1;
    lastIndex = -1;
  }
  
  
  
  @Override
  public final synchronized void setText (final String text)
  {
    result.setName (text);
  }
  
  
  
  @Override
  public final synchronized void finish ()
  {
    // Takes this session's lock and then the manager's lock.
    owner.finishSession (this);
  }
  
  
  
  @Override
  public final synchronized Record build ()
  {
    // Returns null when no name was set or the name is empty, so drainFinished leaves such
    // sessions out.
    return TextUtils.isEmpty (result.name) ? null : result;
  }
  
  
  
  private synchronized void addEntry (final Event2 entry)
  {
    // The timestamp is stamped at append time, not when the caller made the event.
    entry.setTimestamp (System.currentTimeMillis ());
    result.addEvent (entry);
  }
  
  
  
  @Override
  public final synchronized void recordStart (final int mode)
  {
    final Settings settings = new Settings ();
    settings.setVersion (1);
    settings.setMode (mode);
    addEntry (new Event2 ().setPayload (settings));
  }
  
  
  
  @Override
  public final synchronized void recordEnd (final int level)
  {
    final Settings settings = new Settings ();
    settings.setVersion (2);
    settings.setLevel (level);
    addEntry (new Event2 ().setPayload (settings));
  }
}
