/*
 * A result dialog that, on dismissal, ANDs the activity's dialogsActive flag with the dismissed
 * dialog's own active flag, so a single dialog ending inactive leaves the flag false; the
 * dismissed interface is cast to ResultDialog.
 */
package ir.syvelio.mytools.apps.translate;

import android.content.Context;
import android.content.DialogInterface;

import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.logging.Event;

final class DismissDialog extends ResultDialog
{

    final TranslateActivity activity;

    DismissDialog(TranslateActivity translateactivity, Context context, String s, Language language, Event event)
    {
        super(context, s, language, event);
        activity = translateactivity;
    }

    public final void onDismiss(DialogInterface dialoginterface)
    {
        super.onDismiss(dialoginterface);
        activity.dialogsActive = activity.dialogsActive & ((ResultDialog)dialoginterface).active;
    }
}
