package ir.syvelio.mytools.apps.translate.model;

import ir.syvelio.mytools.libraries.translate.languages.Language;

/**
 * A source and a target language.
 */
public final class LangPair
{

    public final Language first;
    public final Language second;

    public LangPair(Language first, Language second)
    {
        this.first = first;
        this.second = second;
    }

    /** The pair as a status line shows it: "English → French". */
    public String toString()
    {
        // The arrow is U+2192 with a space on each side. Each language prints through its own
        // toString.
        return first + " \u2192 " + second;
    }
}
