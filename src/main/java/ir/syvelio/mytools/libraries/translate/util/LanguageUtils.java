package ir.syvelio.mytools.libraries.translate.util;

import ir.syvelio.mytools.libraries.translate.languages.Language;

/**
 * Language helpers.
 */
public final class LanguageUtils
{

    private LanguageUtils()
    {
    }

    /** Whether the language is "detect the language". */
    public static boolean isAutoDetect(Language language)
    {
        return language != null && "auto".equals(language.getShortName());
    }
}
