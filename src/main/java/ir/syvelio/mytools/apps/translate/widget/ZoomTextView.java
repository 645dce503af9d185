/*
 * Text view that picks its text size by trial. Starting at 200 sp, it lays the text out across the
 * screen's width minus padding. Each try shrinks the size by a tenth until the layout fits the
 * screen's height with no word split over two lines, or until the size falls to 12 sp or below.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text as large as fits the screen.
 */
public class ZoomTextView extends TextView
{

    private static final float MAX_TEXT_SIZE_SP = 200;
    private static final float MIN_TEXT_SIZE_SP = 12;

    public ZoomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Sets the largest text size at which the whole text fits the screen. */
    public void adjustTextSize()
    {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The display's size is used, not the view's, so the result does not depend on the view
        // having been measured.
        int width = metrics.widthPixels - getPaddingLeft() - getPaddingRight();
        int height = metrics.heightPixels - getPaddingTop() - getPaddingBottom();
        TextPaint paint = new TextPaint(getPaint());
        float size = MAX_TEXT_SIZE_SP;
        // The sizes tried are 200, 180, 162, 145.8 and so on. If none fits, the loop ends on the
        // first value at or below 12 (about 11.6 sp after 27 shrinks), and that size is applied.
        for (; size > MIN_TEXT_SIZE_SP; size *= 0.9f)
        {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
            // Math.max keeps the layout width at least 1 pixel when the padding is as wide as the
            // display or wider.
            StaticLayout layout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, Math.max(width, 1))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            if (layout.getHeight() <= height && !wordBroken(layout))
            {
                break;
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Whether a line ends inside a word. */
    private static boolean wordBroken(StaticLayout layout)
    {
        CharSequence text = layout.getText();
        for (int line = 0; line < layout.getLineCount() - 1; line++)
        {
            int end = layout.getLineEnd(line);
            // The last line is never checked, so a checked line end always has a character after
            // it. A break between two non-whitespace characters splits a word.
            if (end > 0 && !Character.isWhitespace(text.charAt(end - 1)) && !Character.isWhitespace(text.charAt(end)))
            {
                return true;
            }
        }
        return false;
    }
}
