/*
 * Contract for a session: set text, mark start and end, finish, build a Record.
 */
package ir.syvelio.mytools.goggles;

import ir.syvelio.messages.Record;

public interface Session
{
  Record build ();
  
  
  
  void finish ();
  
  
  
  void recordEnd (int level);
  
  
  
  void recordStart (int mode);
  
  
  
  void setText (String text);
}
