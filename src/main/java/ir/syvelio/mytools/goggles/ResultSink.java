/*
 * Callback pair: onResults receives results, and onEmpty reports that none are visible.
 */
package ir.syvelio.mytools.goggles;

public interface ResultSink
{
  void onEmpty ();
  
  
  
  void onResults (ResultSet results);
}
