/*
 * Fetches one translation over HTTP. It reads the server address from the default shared
 * preferences, appends the URL-encoded source, target and text plus the caller's extra parameters,
 * and turns a 200 body into a TranslationResult. A status other than 200 becomes a
 * TwsResponseException carrying that status, and any I/O failure becomes one with code -1.
 */
package ir.syvelio.mytools.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ir.syvelio.mytools.libraries.translate.languages.Language;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The client of the translation service. The service's address is the preference
 * {@code key_translate_server_url}; a request is {@code ?sl=<from>&tl=<to>&q=<text>}, then the
 * caller's log parameters, and the reply is a TranslationResult. Any other answer than 200 is
 * the service's error code.
 */
public class Translator
{

    static final String DEFAULT_SERVER_URL = "http://localhost:8080/translate";

    private final Context context;

    public Translator(Context context)
    {
        this.context = context;
    }

    public TranslationResult translate(String text, Language from, Language to, String log, boolean unused)
            throws TwsResponseException
    {
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("key_translate_server_url", DEFAULT_SERVER_URL);
        HttpURLConnection connection = null;
        try
        {
            // Each value is form-encoded as UTF-8, so "hi there" from en to fr gives
            // ?sl=en&tl=fr&q=hi+there.
            String query = "?sl=" + encode(from.getShortName()) + "&tl=" + encode(to.getShortName()) + "&q=" + encode(text);
            if (!TextUtils.isEmpty(log))
            {
                // log is appended as given, with no encoding, so it must already be in key=value
                // form.
                query += "&" + log;
            }
            connection = (HttpURLConnection) new URL(server + query).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
            {
                // Thrown inside the try but not an IOException, so it passes the catch below
                // unchanged.
                throw new TwsResponseException(status, connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream())
            {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // The whole body is read into memory and decoded as UTF-8.
                in.transferTo(body);
                return new TranslationResult(body.toString(StandardCharsets.UTF_8));
            }
        }
        catch (IOException e)
        {
            throw new TwsResponseException(-1, e.toString());
        }
        finally
        {
            // disconnect runs on success and on every exception path.
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }

    private static String encode(String value)
    {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
