/*
 * Holds one process-wide copy of the package server's profile, tied to the application context;
 * once cleared, the next lookup fetches the profile again.
 */
package ir.syvelio.mytools.libraries.translate.offline;

import android.content.Context;

/**
 * Keeps the package server's profile once fetched; cleared, the next look fetches it again.
 */
public final class OfflineCache
{

    private static OfflineCache instance;

    private final Context context;
    /**
     * OfflineRepository reads and fills this while synchronized on the cache instance.
     */
    ProfileManagerV2Profile profile;

    private OfflineCache(Context context)
    {
        this.context = context;
    }

    public static synchronized OfflineCache getInstance(Context context)
    {
        // A different application context replaces the instance, which drops any cached profile.
        if (instance == null || instance.context != context.getApplicationContext())
        {
            instance = new OfflineCache(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void clear()
    {
        profile = null;
    }
}
