package ir.syvelio.mytools.libraries.translate.offline;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One package of the profile: {"files": {key: size in bytes, ...}}. A file's key is its path on
 * the package server and under the app's offline storage.
 */
public final class ProfileManagerV2PkgProfile
{

    private final String name;
    final int version;
    /**
     * A linked map keeps the profile's file order, which is the order the files are queued in.
     */
    final Map<String, Long> files = new LinkedHashMap<String, Long>();

    private ProfileManagerV2PkgProfile(String name, int version)
    {
        this.name = name;
        this.version = version;
    }

    public static ProfileManagerV2PkgProfile fromJson(String name, int version, JSONObject json) throws JSONException
    {
        ProfileManagerV2PkgProfile profile = new ProfileManagerV2PkgProfile(name, version);
        // A package without a "files" object throws JSONException; an empty one gives no files.
        JSONObject files = json.getJSONObject("files");
        for (Iterator<String> keys = files.keys(); keys.hasNext(); )
        {
            String key = keys.next();
            // A size that is not a number throws JSONException.
            profile.files.put(key, files.getLong(key));
        }
        return profile;
    }

    public String getName()
    {
        return name;
    }
}
