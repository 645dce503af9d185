/*
 * Fills the inflated card_dictionary container from request.dictionary, adding a header row and
 * then the word rows for each entry.
 */
package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.ViewIds;

/**
 * The dictionary card: a header for each part of speech, then a row for each of its words.
 */
public final class DictionaryCard extends FrameLayout
{

    public DictionaryCard(Activity activity, TranslationRequest request)
    {
        super(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(LayoutRes.card_dictionary, this, true);
        ViewGroup container = (ViewGroup) findViewById(ViewIds.container);
        for (String meaning : request.dictionary)
        {
            // Each entry must hold a colon: "noun:house, home" gives header "noun" and rows
            // "house" and "home"; with no colon, indexOf is -1 and substring throws.
            int colon = meaning.indexOf(':');
            container.addView(row(inflater, container, LayoutRes.card_dictionary_header, meaning.substring(0, colon)));
            for (String word : meaning.substring(colon + 1).split(","))
            {
                // trim drops the spaces left after each comma.
                container.addView(row(inflater, container, LayoutRes.card_dictionary_row, word.trim()));
            }
        }
    }

    private static View row(LayoutInflater inflater, ViewGroup container, int layout, String text)
    {
        // The row is inflated without attaching; the caller adds it to the container.
        View row = inflater.inflate(layout, container, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(text);
        return row;
    }
}
