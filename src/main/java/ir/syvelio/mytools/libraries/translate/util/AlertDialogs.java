/*
 * Gives a builder with only the message set, so callers add the title and buttons before showing
 * it.
 */
package ir.syvelio.mytools.libraries.translate.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert dialog builders.
 */
public final class AlertDialogs
{

    private AlertDialogs()
    {
    }

    public static AlertDialog.Builder newBuilder(Context context, String message)
    {
        return new AlertDialog.Builder(context).setMessage(message);
    }
}
