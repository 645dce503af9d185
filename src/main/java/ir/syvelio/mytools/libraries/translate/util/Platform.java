package ir.syvelio.mytools.libraries.translate.util;

import android.os.Build;

/**
 * The platform version's features.
 */
public final class Platform
{

    /** Android 4.0 (Ice Cream Sandwich) or later. */
    public static final boolean isIcs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    private Platform()
    {
    }
}
