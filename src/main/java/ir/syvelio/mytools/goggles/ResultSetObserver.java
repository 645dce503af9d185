/*
 * A result sink that is also told when a session ends.
 */
package ir.syvelio.mytools.goggles;

public interface ResultSetObserver extends ResultSink
{
  void onSessionEnd ();
}
