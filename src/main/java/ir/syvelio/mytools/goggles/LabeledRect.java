/*
 * Pairs a bounds rectangle with a label.
 */
package ir.syvelio.mytools.goggles;

import android.graphics.Rect;

/**
 * A rectangle with a label.
 */
public final class LabeledRect
{
  public Rect bounds;
  public String label;
  
  
  
  @Override
  public final String toString ()
  {
    // Returns an empty string when unlabeled; otherwise bounds must be non-null here.
    return label == null ? "" : label + bounds.toShortString ();
  }
  
}
