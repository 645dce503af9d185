package ir.syvelio.mytools.apps.translate.util;

import android.content.Intent;
import android.os.Bundle;

import ir.syvelio.mytools.libraries.translate.languages.Language;

/**
 * The bundles of the message bus's requests.
 */
public final class BundleFactory
{

    private BundleFactory()
    {
    }

    /** A request to translate the input (message 3), with the log parameters of its input. */
    public static Bundle forTranslation(String input, Language from, Language to, String log)
    {
        Bundle bundle = new Bundle();
        // The other side reads these keys by name, so they must stay in step with the reader.
        bundle.putString("input", input);
        // The languages are serialized, so Language must stay Serializable.
        bundle.putSerializable("from", from);
        bundle.putSerializable("to", to);
        bundle.putString("log", log);
        return bundle;
    }

    /** A request to start an activity for a result (message 10). */
    public static Bundle forActivityResult(Intent intent, int requestCode)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", intent);
        // The request code comes back with the result, so it tells apart what was asked.
        bundle.putInt("request", requestCode);
        return bundle;
    }
}
