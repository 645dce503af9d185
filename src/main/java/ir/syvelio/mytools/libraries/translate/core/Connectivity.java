/*
 * Reports whether the device is offline, as the negation of DeviceUtils.isNetworkAvailable for the
 * given context.
 */
package ir.syvelio.mytools.libraries.translate.core;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.util.DeviceUtils;

/**
 * Whether the device is online.
 */
public final class Connectivity
{

    private Connectivity()
    {
    }

    public static boolean isOffline(Context context)
    {
        return !DeviceUtils.isNetworkAvailable(context);
    }
}
