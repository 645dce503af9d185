/*
 * Keeps this text view showing the same text and typeface as a chosen source view, following later
 * edits through a text watcher registered on that source.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A {@link TextView} that mirrors another TextView.
 *
 */
public class CopyTextView extends TextView {
  private final TextWatcher copyWatcher = new CopyTextWatcher(this);
  private TextView source = null;

  public CopyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCopySource(TextView source) {
    // The watcher is removed from the previous source so it stops driving this view.
    if (this.source != null) {
      this.source.removeTextChangedListener(copyWatcher);
    }

    this.source = source;

    if (this.source != null) {
      this.source.addTextChangedListener(copyWatcher);
      setTypeface(this.source.getTypeface());
      // The watcher only reports later changes, so the current text is copied once here; a null
      // source just detaches.
      setText(this.source.getText());
    }
  }
}
