/*
 * Builds its header list from settings_headers. Each header opens one of two fragments.
 * ScreenFragment loads the preference xml named by the header's "screen" argument.
 * OfflineLanguagesFragment lists offline packages from the repository that
 * Analytics.offlineProvider supplies. isValidFragment admits only these two fragment classes.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import ir.syvelio.mytools.apps.translate.pref.DialectPreferenceHandler;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.ui.OfflinePackagesAdapter;

import java.util.List;

/**
 * The settings: a screen for each of settings_headers' headers.
 */
public class SettingsActivity extends PreferenceActivity
{

    public void onBuildHeaders(List<Header> target)
    {
        loadHeadersFromResource(XmlRes.settings_headers, target);
    }

    protected boolean isValidFragment(String fragmentName)
    {
        // Any other fragment name is refused, so a header naming a third fragment class will not
        // open.
        return ScreenFragment.class.getName().equals(fragmentName) || OfflineLanguagesFragment.class.getName().equals(fragmentName);
    }

    /** The offline languages: those on the device and those to download. */
    public static class OfflineLanguagesFragment extends Fragment
    {

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            ListView list = (ListView) inflater.inflate(LayoutRes.pref_offline_langs, container, false);
            // The provider's value is cast to OfflineRepository, so it must supply one.
            OfflinePackagesAdapter adapter = new OfflinePackagesAdapter(getActivity(), (OfflineRepository) Analytics.offlineProvider.get());
            list.setAdapter(adapter);
            adapter.reloadItems();
            return list;
        }
    }

    /** The screen whose xml resource the header's "screen" extra names. */
    public static class ScreenFragment extends PreferenceFragment
    {

        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // The "screen" argument is a resource name, looked up as an xml resource of this app's
            // package; getIdentifier gives 0 when no such name exists.
            addPreferencesFromResource(getResources().getIdentifier(getArguments().getString("screen"), "xml",
                    getActivity().getPackageName()));
            // Only screens that hold pref_dialects get a DialectPreferenceHandler; on other
            // screens findPreference gives null.
            Preference dialects = findPreference("pref_dialects");
            if (dialects != null)
            {
                new DialectPreferenceHandler(dialects);
            }
        }
    }
}
