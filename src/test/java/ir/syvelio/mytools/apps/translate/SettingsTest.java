/*
 * Opens one settings sub-screen the way the menu does and checks the speech dialect chooser and
 * the privacy camera-logging box. open follows the settings menu item, checks that its intent
 * targets SettingsActivity, then adds extras that show a single ScreenFragment without headers and
 * returns it.
 */
package ir.syvelio.mytools.apps.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import ir.syvelio.mytools.libraries.translate.core.SpeechPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{

    /** The settings screen that a tap on its header opens, from the main screen's menu. */
    private static PreferenceFragment open(String name)
    {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        Shadows.shadowOf(main).clickMenuItem(ViewIds.menu_settings);
        // The menu's own intent is reused, so extras the app set stay alongside the ones added
        // below.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        Bundle args = new Bundle();
        // The "screen" argument names the preference screen that the fragment loads.
        args.putString("screen", name);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.ScreenFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS, args)
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling commits the fragment transaction, so getFragments holds the fragment at index 0.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    }

    @Test
    public void aDialectChosenForALanguageIsStoredAndReadBack()
    {
        PreferenceFragment screen = open("settings_speech");
        Activity settings = screen.getActivity();
        // No preference is offered for "ru", while "pt" is checked below.
        assertNull(screen.findPreference("ru"));
        Preference english = screen.findPreference("en");
        assertEquals("Default", english.getSummary().toString());
        // The click listener is invoked directly, which opens the dialect list as the latest
        // dialog.
        english.getOnPreferenceClickListener().onPreferenceClick(english);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "Default", then the dialects by name: Australia, India, United Kingdom, United States
        assertEquals("English (United Kingdom)", dialog.getListView().getAdapter().getItem(3).toString());
        Shadows.shadowOf(dialog).clickOnItem(3);

        // The choice is stored as the dialect code and the summary is updated on the same
        // preference.
        assertEquals("en-GB", SpeechPreferences.getDialect(settings, "en"));
        assertEquals("English (United Kingdom)", english.getSummary().toString());
        assertNotNull(screen.findPreference("pt"));
    }

    @Test
    public void thePrivacyBoxShowsTheCameraLoggingOnAsTheCameraTakesIt()
    {
        // The box must be checked on a fresh run, with no value set by the test.
        assertTrue(((CheckBoxPreference) open("settings_privacy").findPreference("key_enable_camera_logging")).isChecked());
    }
}
