package ir.syvelio.mytools.libraries.translate.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import ir.syvelio.mytools.libraries.translate.core.Analytics;

/**
 * What the app tells servers of itself.
 */
public final class AppInfo
{

    private AppInfo()
    {
    }

    /** The package, its version and the Android release, as "package/version (Android release)". */
    public static String getUserAgent()
    {
        Context context = Analytics.getContext();
        String version;
        try
        {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // An unknown package puts the text "null" in the agent instead of failing.
            version = null;
        }
        // Package p at version 2.0 on Android 12 gives "p/2.0 (Android 12)".
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
