/*
 * Passes a click to the ScrollTextView's own listener only while the view's scrolled flag is
 * unset; otherwise the click is dropped.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.view.View;

final class ScrollTextClickListener
    implements android.view.View.OnClickListener
{

    final ScrollTextView scrollView;

    ScrollTextClickListener(ScrollTextView scrolltextview)
    {
        scrollView = scrolltextview;
    }

    @Override
    public final void onClick(View view)
    {
        if(!scrollView.scrolled && scrollView.clickListener != null)
            scrollView.clickListener.onClick(view);
    }
}
