/*
 * Shows toasts with the context Analytics.getContext returns, so callers need no context of their
 * own; showResource resolves the string and hands it to show.
 */
package ir.syvelio.mytools.libraries.translate.util;

import android.widget.Toast;

import ir.syvelio.mytools.libraries.translate.core.Analytics;

/**
 * Shows short messages.
 */
public final class Toaster
{

    private Toaster()
    {
    }

    public static void show(CharSequence text, int duration)
    {
        Toast.makeText(Analytics.getContext(), text, duration).show();
    }

    public static void showResource(int resId, int duration)
    {
        show(Analytics.getContext().getString(resId), duration);
    }
}
