/*
 * Makes a linear layout checkable by keeping a checked flag and exposing it as the platform's
 * checked drawable state, so state-based drawables such as selectors in its background can change
 * look when it is checked. Toggling goes through setChecked, which refreshes the drawable state
 * only on a real change.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A {@link LinearLayout} implementation that supports a {@link Checkable}
 * interface and sports a state_checked drawable state.
 *
 */
public class CheckedLinearLayout extends LinearLayout implements Checkable {
  private boolean checked = false;
  private static final int [] CHECKED_STATE_SET = {
      android.R.attr.state_checked
  };

  public CheckedLinearLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean shouldBeChecked) {
    // Skipping an unchanged value avoids a needless drawable state refresh.
    if (checked == shouldBeChecked) {
      return;
    }
    checked = shouldBeChecked;
    refreshDrawableState();
  }

  @Override
  public void toggle() {
    setChecked(!isChecked());
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved because mergeDrawableStates writes into the returned array and
    // needs room for the checked state.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }

    return drawableState;
  }
}
