package ir.syvelio.mytools.libraries.translate.util;

import java.util.Locale;

/**
 * The user's locale.
 */
public final class LocaleUtil
{

    private LocaleUtil()
    {
    }

    /** The user's locale as a BCP 47 tag, such as "en-US". */
    public static String getLanguageTag()
    {
        // toLanguageTag uses hyphens, unlike Locale.toString's "en_US".
        return Locale.getDefault().toLanguageTag();
    }
}
