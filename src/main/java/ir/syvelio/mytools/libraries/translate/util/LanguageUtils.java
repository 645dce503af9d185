package ir.syvelio.mytools.libraries.translate.util;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;

import java.util.Locale;

/**
 * Language helpers.
 */
public final class LanguageUtils
{

    private LanguageUtils()
    {
    }

    /** The app's languages, to look them up by code. */
    public static LanguageList getLanguageRegistry(Context context)
    {
        return LanguageListProvider.getInstance().getLanguages(context, Locale.getDefault());
    }

    /** The language of a dialect's code: "en" of "en-GB". */
    public static String getBaseLanguageCode(String dialectCode)
    {
        int dash = dialectCode.indexOf('-');
        // A code with no dash is returned whole: "fr" gives "fr".
        return dash < 0 ? dialectCode : dialectCode.substring(0, dash);
    }

    /** Whether the language is "detect the language". */
    public static boolean isAutoDetect(Language language)
    {
        // A null language counts as not auto-detect.
        return language != null && "auto".equals(language.getShortName());
    }
}
