package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.graphics.Typeface;

import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.languages.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * One translation as the result cards show it.
 */
public final class TranslationRequest
{

    public String inputText;
    public Language fromLanguage;
    public Language toLanguage;
    public TranslationResult result;
    public Typeface typeface;
    /** The dictionary's meanings, a line each, "part of speech: word, word". */
    final List<String> dictionary = new ArrayList<String>();

    public TranslationRequest(Activity activity)
    {
    }

    /** Reads what the cards show out of the result, off the main thread. */
    public void prepare(Activity activity)
    {
        // Cleared first, so preparing again replaces the meanings instead of adding to them.
        dictionary.clear();
        // Lines without a colon are skipped, so blank or heading lines never become meanings. An
        // empty part splits into one empty line and leaves the list empty.
        for (String line : result.getPart(2).split("\n"))
        {
            if (line.contains(":"))
            {
                dictionary.add(line);
            }
        }
    }
}
