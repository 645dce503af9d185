/*
 * Builds, once per construction, what the recognizer needs from the Android context: network info
 * from the telephony and connectivity services, and the speech config parsed from a bundled raw
 * resource. Both are null when BuildFlags.s3Enabled is false, and the config is also null when
 * reading it fails. Language and client id are read from AppUtil on each call instead of being
 * stored.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import ir.syvelio.common.collect.Maps;
import ir.syvelio.messages4.Document;
import ir.syvelio.mytools.libraries.translate.RawRes;
import ir.syvelio.mytools.libraries.translate.config.BuildFlags;
import ir.syvelio.mytools.libraries.translate.util.AppUtil;
import ir.syvelio.mytools.speech.device.NetworkInfo;
import ir.syvelio.mytools.speech.params.ClientIdentity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Provides the recognizer with network info, the bundled speech config and client
 * identifiers.
 */
public final class RecognizerConfig
        implements ClientIdentity {

    public final Context context;
    /**
     * Null when disabled or when the resource could not be read, so callers must check it before
     * dereferencing.
     */
    public final Document config;

    public final NetworkInfo networkInfo;


    public final HashMap resourceMap;
    public final HashMap cacheMap;

    public RecognizerConfig(Context context) {
        resourceMap = Maps.newHashMap();
        cacheMap = Maps.newHashMap();

        this.context = context;
        networkInfo = BuildFlags.s3Enabled
                ? new NetworkInfo((TelephonyManager) this.context.getSystemService
                (Context.TELEPHONY_SERVICE),
                (ConnectivityManager) this.context.getSystemService(
                        Context.CONNECTIVITY_SERVICE)) : null;
        // Runs last because loadConfig reads the context field, which has to be assigned first.
        config = loadConfig();
    }

    /**
     * Loads the bundled speech config from raw resources; null when disabled or unreadable.
     */
    private Document loadConfig() {
        Document result = null;
        if (BuildFlags.s3Enabled) {
            try {
                InputStream stream =
                        context.getResources().openRawResource(RawRes.speech_config);
                // Reads the stream to its end into one array, whose length is then handed to the
                // parser.
                byte[] buf = AppUtil.readFully(stream);

                result = (Document) new Document().mergeFrom(buf, buf.length);
            } catch (IOException e) {
                // Unable to load config
            }
        }
        return result;
    }


    @Override
    public String getLanguage() {
        // Only the first element of the language pair is reported.
        return AppUtil.getLanguagePair().first;
    }

    @Override
    public String getClientId() {
        return AppUtil.getClientId();
    }
}
