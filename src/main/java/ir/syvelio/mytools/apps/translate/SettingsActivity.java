package ir.syvelio.mytools.apps.translate;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import ir.syvelio.mytools.apps.translate.pref.DialectPreferenceHandler;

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
        return ScreenFragment.class.getName().equals(fragmentName);
    }

    /** The screen whose xml resource the header's "screen" extra names. */
    public static class ScreenFragment extends PreferenceFragment
    {

        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(getResources().getIdentifier(getArguments().getString("screen"), "xml",
                    getActivity().getPackageName()));
            Preference dialects = findPreference("pref_dialects");
            if (dialects != null)
            {
                new DialectPreferenceHandler(dialects);
            }
        }
    }
}
