/*
 * Session whose methods do nothing and whose build always returns null.
 */
package ir.syvelio.mytools.goggles;

import ir.syvelio.messages.Record;
import ir.syvelio.messages.Report;

public final class EmptySession implements Session
{
  /**
   * Report that SessionManager.startSession resets on every start; nothing in this class reads it.
   */
  Report session;
  
  
  
  EmptySession ()
  {
    session = new Report ();
  }
  
  
  
  @Override
  public final Record build ()
  {
    return null;
  }
  
  
  
  @Override
  public final void setText (final String text)
  {
  }
  
  
  
  @Override
  public final void finish ()
  {
  }
  
  
  
  @Override
  public final void recordStart (final int mode)
  {
  }
  
  
  
  @Override
  public final void recordEnd (final int level)
  {
  }
}
