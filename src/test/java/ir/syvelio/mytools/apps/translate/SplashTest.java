/*
 * Checks the splash screen's startup flow. Creating the activity at once stores 1 under the
 * offline download network preference. The splash opens TranslateActivity after a three-second
 * delay, not at two seconds, and finishes itself.
 */
package ir.syvelio.mytools.apps.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{

    @Test
    public void storesNetworkChoiceThenOpensMainScreenAfterThreeSeconds()
    {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("key_offline_download_network", -1));
        // Two seconds of main-looper time is short of the delay, so no activity may have started
        // yet. The next second, at 31, crosses it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
