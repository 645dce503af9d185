package ir.syvelio.mytools.speech.params;

import android.os.Build;

/**
 * The device facts a request carries as text: its model and Android version.
 */
public final class ExtraParams {
    public static final ExtraParams INSTANCE = new ExtraParams();

    public static String build() {
        // Read fresh on each call, e.g. sdk=33 on Android 13.
        return "model=" + Build.MODEL + "&sdk=" + Build.VERSION.SDK_INT;
    }
}
