package ir.syvelio.mytools.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * How the phrasebook searches, as the preference {@code key_phrasebook_mode} says: 1 queries the
 * phrasebook with the text, anything else searches its entries.
 */
public final class PhrasebookMode
{

    private PhrasebookMode()
    {
    }

    public static int get(Context context)
    {
        // When the preference is unset, 0 is returned, which searches the entries.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("key_phrasebook_mode", 0);
    }
}
