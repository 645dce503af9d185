package ir.syvelio.mytools.libraries.translate.languages;

import java.util.Collections;
import java.util.List;

/**
 * The languages the app translates from and to; "auto" (detect the language) is a source only.
 */
public final class LanguageList
{

    private final List<Language> languages;

    LanguageList(List<Language> languages)
    {
        // A read-only view over the given list, not a copy.
        this.languages = Collections.unmodifiableList(languages);
    }

    /** All the languages, "auto" first. */
    public List<Language> getLanguages()
    {
        return languages;
    }

    /** The language of the code, or null when there is none. */
    public Language findByShortName(String shortName)
    {
        // Linear search. When codes repeat, the first one wins, and a null shortName finds
        // nothing.
        for (Language language : languages)
        {
            if (language.getShortName().equals(shortName))
            {
                return language;
            }
        }
        return null;
    }
}
