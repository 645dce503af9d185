/*
 * Holds the result cards in cards_holder under a progress view: setLoading(true) empties the cards
 * and shows progress, and setCards fills the holder and scrolls back to the top.
 */
package ir.syvelio.mytools.apps.translate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.List;

/**
 * Scrolls the result cards of the last translation, or shows that one is under way.
 */
public class ResultScrollView extends ScrollView
{

    private final ViewGroup cardsHolder;
    private final View progress;

    public ResultScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.widget_result_view, this, true);
        cardsHolder = (ViewGroup) findViewById(ViewIds.cards_holder);
        progress = findViewById(ViewIds.progress);
    }

    public void setLoading(boolean loading)
    {
        progress.setVisibility(loading ? VISIBLE : GONE);
        // Cards are cleared only when loading starts, so turning loading off leaves the cards in
        // place.
        if (loading)
        {
            cardsHolder.removeAllViews();
        }
    }

    public void setCards(List cards)
    {
        cardsHolder.removeAllViews();
        for (Object card : cards)
        {
            cardsHolder.addView((View) card);
        }
        // Returns to the top so a new result is not shown at the old scroll offset.
        scrollTo(0, 0);
    }
}
