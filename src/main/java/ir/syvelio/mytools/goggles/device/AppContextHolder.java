package ir.syvelio.mytools.goggles.device;

import android.content.Context;

/**
 * A holder for the app context.
 */
public final class AppContextHolder {
    private final Context context;

    /**
     * Keeps the given context for the holder's lifetime, unchanged.
     */
    public AppContextHolder(Context context) {
        this.context = context;
    }
}
