/*
 * Stores the dialect a user picks in a single-choice dialog and reflects the pick in the
 * preference that opened it. On each click it writes the matching code to the default shared
 * preferences under that preference's key, shows the matching display name as the summary, then
 * closes the dialog.
 */
package ir.syvelio.mytools.apps.translate.pref;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences.Editor;
import android.preference.Preference;
import android.preference.PreferenceManager;

/**
 * OnClickListener to be attached to the Dialog used for dialect choices.
 */
final class DialectChoiceListener
    implements DialogInterface.OnClickListener {
    /**
     * Parallel to values: entry i is the label shown for values[i], and the dialog's `which` index
     * selects both.
     */
    private final String[] displayNames;
    private final String[] values;

    public DialectChoiceListener(Preference preference, String[] displayNames,
            String[] values) {
        this.preference = preference;
        this.displayNames = displayNames;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = preference.getContext();
        String key = preference.getKey();

        String newValue = values[which];
        Editor prefsEditor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        // commit() writes synchronously; an empty code stored here is what
        // DialectPreferenceHandler treats as the default dialect.
        prefsEditor.putString(key, newValue).commit();

        // Update the summary
        preference.setSummary(displayNames[which]);
        // A single-choice list does not close on selection by itself, so the dialog is dismissed
        // explicitly.
        dialog.dismiss();
    }

    private final Preference preference;
}
