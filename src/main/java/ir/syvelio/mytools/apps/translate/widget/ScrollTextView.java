/*
 * Scroll view that records whether the current touch has scrolled it: a press clears the scrolled
 * flag and every scroll change sets it. Click listeners given to setOnClickListener are only
 * stored in clickListener.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scrolling text whose tap is a click only when the touch did not scroll it.
 */
public class ScrollTextView extends ScrollView
{

    boolean scrolled;
    OnClickListener clickListener;

    public ScrollTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // This goes through super because this class's setOnClickListener only stores its
        // argument, so calling it here would never install the ScrollTextClickListener.
        super.setOnClickListener(new ScrollTextClickListener(this));
    }

    public void setOnClickListener(OnClickListener listener)
    {
        clickListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            // The flag is reset before super handles the press, so a scroll from an earlier
            // gesture does not carry over.
            scrolled = false;
        }
        return super.onTouchEvent(event);
    }

    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop)
    {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        scrolled = true;
    }
}
