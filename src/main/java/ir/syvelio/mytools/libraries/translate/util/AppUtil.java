package ir.syvelio.mytools.libraries.translate.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import ir.syvelio.mytools.libraries.translate.core.Analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * What the app is, for the services it talks to.
 */
public final class AppUtil
{

    private AppUtil()
    {
    }

    /** The stream's bytes, to its end. */
    public static byte[] readFully(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // transferTo leaves the stream open; the caller closes it.
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    /** The codes of the language pair the picker shows, source first. */
    public static Pair<String, String> getLanguagePair()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Analytics.getContext());
        // Falls back to "en" and "fr" until the user has picked a pair.
        return new Pair<String, String>(preferences.getString("key_language_from", "en"), preferences.getString("key_language_to", "fr"));
    }

    /** This installation's id, made once and kept in the preference {@code key_client_id}. */
    public static synchronized String getClientId()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Analytics.getContext());
        String id = preferences.getString("key_client_id", null);
        if (id == null)
        {
            id = UUID.randomUUID().toString();
            // apply writes in the background, but later getString calls see the id at once.
            preferences.edit().putString("key_client_id", id).apply();
        }
        return id;
    }
}
