package ir.syvelio.mytools.apps.translate.cards;

import android.view.View;

import ir.syvelio.mytools.apps.translate.DrawableRes;

/**
 * The backgrounds of cards in a list: one alone, or the top, a middle or the bottom one.
 */
public final class CardBackgrounds
{

    public static final int FULL = 0;
    public static final int TOP = 1;
    public static final int MIDDLE = 2;
    public static final int BOTTOM = 3;

    private static final int[] DRAWABLES = {
        DrawableRes.bg_card_list_full, DrawableRes.bg_card_list_top, DrawableRes.bg_card_list_middle, DrawableRes.bg_card_list_bottom
    };

    private CardBackgrounds()
    {
    }

    public static void apply(View view, int position)
    {
        // position must be FULL, TOP, MIDDLE or BOTTOM, which are indexes into DRAWABLES. Any
        // other value throws ArrayIndexOutOfBoundsException.
        view.setBackgroundResource(DRAWABLES[position]);
    }
}
