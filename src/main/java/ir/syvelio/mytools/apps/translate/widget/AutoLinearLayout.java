package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A {@link LinearLayout} that lays out its children automatically, choosing
 * either a vertical or a horizontal orientation depending on the device
 * orientation.
 *
 */
public class AutoLinearLayout extends LinearLayout {
  public AutoLinearLayout(Context context, AttributeSet attributes) {
    super(context, attributes);

    setOrientation(orientationFor(context.getResources().getConfiguration()));
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Only an actual orientation change triggers relayout and child adjustment.
    int orientation = orientationFor(newConfig);
    if (orientation != getOrientation()) {
      requestLayout();
      setOrientation(orientation);

      // Correct the LayoutParams of all our children.
      for (int index = getChildCount() - 1; index >= 0; --index) {
        // Children added earlier were fitted to the old orientation and need their weights redone.
        applyChildLayout(getChildAt(index), orientation);
      }
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Every child is adjusted as it is added, including those inflated from XML.
    applyChildLayout(child, getOrientation());
  }

  /**
   * Changes a stretching child view's {@link LayoutParams} to match the given
   * orientation.
   */
  private static void applyChildLayout(View child, int orientation) {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();

    // Only stretching children, those with weight 1 or filling the parent, are touched; fixed-size
    // children keep their params.
    if (lp.weight == 1 || lp.width == LayoutParams.FILL_PARENT) {
      lp.height = LayoutParams.WRAP_CONTENT;
      if (orientation == HORIZONTAL) {
        // Horizontal: zero width with weight 1 shares the row equally; vertical: full width with
        // no weight.
        lp.width = 0;
        lp.weight = 1;
      } else {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.weight = 0;
      }
    }
  }

  private static int orientationFor(Configuration config) {
    return (config.orientation == Configuration.ORIENTATION_LANDSCAPE) ? LinearLayout.HORIZONTAL :
        LinearLayout.VERTICAL;
  }
}
