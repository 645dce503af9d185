/*
 * Holds a parsed offline-data profile: a version number and a set of per-package profiles built
 * from a JSON object. parse builds and fills it. findPackage then looks packages up by name and
 * treats the two special names as one. The version read from V is handed to every package parse.
 */
package ir.syvelio.mytools.libraries.translate.offline;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileManagerV2Profile {
    Set packages = new HashSet();
    int version;

    /**
     * Any JSONException, including one from a missing or non-object PKG field, is rethrown as
     * OfflineDataProfileException with the cause attached. A missing V is reported on its own
     * before any other field is read.
     */
    public static ProfileManagerV2Profile parse(JSONObject json) throws OfflineDataProfileException {
        ProfileBuilder builder = new ProfileBuilder();
        try {
            if (!json.has(Key.V.name())) {
                throw new OfflineDataProfileException("Failed to parse profile: no V field.");
            }
            int i = json.getInt(Key.V.name());
            builder.profile.version = i;
            JSONObject packagesJson = json.getJSONObject(Key.PKG.name());
            if (packagesJson != null) {
                Iterator<String> keys = packagesJson.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Each key of PKG names one package and its value holds that package's JSON;
                    // the profile's version is passed along with it.
                    ProfileManagerV2PkgProfile profile = ProfileManagerV2PkgProfile.fromJson(next, i, packagesJson.getJSONObject(next));
                    builder.profile.packages.add(profile);
                }
            }
            return builder.profile;
        } catch (JSONException e) {
            throw new OfflineDataProfileException("Failed to parse profile.", e);
        }
    }

    public final ProfileManagerV2PkgProfile findPackage(String name) {
        ProfileManagerV2PkgProfile profile;
        // A special name matches the first package whose name is special as well.
        if (isSpecialPackageName(name)) {
            // The packages are held in a HashSet, so which special package is found first follows
            // hash order, not the order in the JSON.
            Iterator it = this.packages.iterator();
            do {
                if (!it.hasNext()) {
                    return null;
                }
                profile = (ProfileManagerV2PkgProfile) it.next();
            } while (!isSpecialPackageName(profile.getName()));
            return profile;
        }
        for (Object item : this.packages) {
            profile = (ProfileManagerV2PkgProfile) item;
            // TextUtils.equals accepts null, so a null name matches only a package whose name is
            // also null.
            if (TextUtils.equals(name, profile.getName())) {
                return profile;
            }
        }
        return null;
    }

    public static boolean isSpecialPackageName(String name) {
        return TextUtils.equals(name, "c") || TextUtils.equals(name, "en");
    }

    /**
     * Constant names are used directly as JSON field names through name().
     */
    enum Key {
        PKG,
        V
    }
}
