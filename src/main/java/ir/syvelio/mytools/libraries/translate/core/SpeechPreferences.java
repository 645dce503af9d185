package ir.syvelio.mytools.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The speech input settings.
 */
public final class SpeechPreferences
{

    private SpeechPreferences()
    {
    }

    /** The dialect chosen for speech input in the language, stored under its code; "" for the default. */
    public static String getDialect(Context context, String languageCode)
    {
        // The key is the language code itself, for example "en". The default is "" when nothing is
        // stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(languageCode, "");
    }
}
