package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that may be partly available: then a tap shows why instead of acting.
 */
public class PartialStateView extends Button
{

    boolean isPartial;
    CharSequence message;
    OnClickListener clickListener;

    public PartialStateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Installed through super, since this class's setOnClickListener only stores the caller's
        // listener.
        super.setOnClickListener(new PartialStateClickListener(this));
    }

    public void setOnClickListener(OnClickListener listener)
    {
        // Stored, not installed, so taps still pass through the inner listener first.
        clickListener = listener;
    }
}
