package ir.syvelio.mytools.libraries.translate.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.widget.EditText;

import ir.syvelio.mytools.libraries.translate.languages.Language;

import java.util.Locale;

/**
 * What the device can do.
 */
public final class DeviceUtils
{

    /** Whether a window can choose how it animates on rotation. */
    public static final boolean SUPPORTS_ROTATION_ANIMATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    private DeviceUtils()
    {
    }

    /** Asks the keyboard for the language's input, where the platform can. */
    public static void setInputLanguage(EditText editText, Language language)
    {
        // setImeHintLocales exists only from Android 7.0, and "auto" has no locale to hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !LanguageUtils.isAutoDetect(language))
        {
            editText.setImeHintLocales(new LocaleList(Locale.forLanguageTag(language.getShortName())));
        }
    }

    public static boolean isNetworkAvailable(Context context)
    {
        // getActiveNetworkInfo is null when there is no default network.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the screen is a tablet's: 600dp or more at its narrowest. */
    public static boolean isTablet()
    {
        // Uses the system's configuration, so no context is needed and any app-level configuration
        // override is not seen.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
