/*
 * Puts a stub `AnalyticsService` behind the `Analytics.SERVICE` intent through Robolectric's
 * bind-service shadow, then starts `TranslateActivity`. The test clears the history through the
 * menu and its confirm dialog, and checks the single hit the service recorded. It then checks that
 * a flush produces one dispatch, and that the binder rejects an unknown transaction code.
 */
package ir.syvelio.mytools.libraries.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import ir.syvelio.mytools.apps.translate.TranslateActivity;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.stubs.AnalyticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest
{

    /**
     * Clicks the menu item, confirms the dialog and then idles the main looper, so that work the
     * click posted has run before the caller asserts.
     */
    private static void clearHistory(TranslateActivity activity)
    {
        Shadows.shadowOf(activity).clickMenuItem(ViewIds.menu_clear_history);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling also lets the service connection complete, so the queued event reaches the stub.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppsEventsAndDispatchesReachTheAnalyticsService() throws Exception
    {
        AnalyticsService service = Robolectric.setupService(AnalyticsService.class);
        IBinder binder = service.onBind(Analytics.SERVICE);
        // Any bindService call for this intent is answered with this component name and the stub's
        // binder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                Analytics.SERVICE, new ComponentName("ir.syvelio.mytools.gms", "AnalyticsService"), binder);
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();

        // the first event binds to the service, and reaches it once it is connected
        clearHistory(activity);
        // Exactly one hit is expected: the history-clear event, sent as an event-type hit.
        assertEquals(1, service.hits.size());
        assertEquals("HISTORY_CLEAR_FROM_MENU", service.hits.get(0).get("name"));
        assertEquals("event", service.hits.get(0).get("type"));

        Analytics.getInstance().flush();
        // The stub counts dispatches; the one flush must give exactly one.
        assertEquals(1, service.dispatches);

        Parcel data = Parcel.obtain();
        // Code 42 is not one the binder handles, so transact returns false.
        assertFalse(binder.transact(42, data, Parcel.obtain(), 0));
    }
}
