/*
 * Launches the app under Robolectric against local stub servers and saves a screenshot of each
 * screen. Each stub's URL goes into the preference that the app reads for that service. The
 * analytics bind intent is routed to a stub service, and free space is registered for the offline
 * folder. The splash is created first. Main-looper time is advanced past its delay, and the intent
 * it fired is used to build TranslateActivity, as the framework would. screenshot() renders a
 * window's decor view to a PNG file.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;

import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.speech.s3.RecognizerConfig;
import ir.syvelio.stubs.AnalyticsService;
import ir.syvelio.stubs.FontServer;
import ir.syvelio.stubs.PackageServer;
import ir.syvelio.stubs.RecognizerService;
import ir.syvelio.stubs.TranslationService;
import ir.syvelio.stubs.VisualSearchService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Starts the app as Android does: the launcher activity, then each screen it opens, with a
 * screenshot of each under target/. Run by README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{

    @Test
    public void start() throws Exception
    {
        // The services the app talks to, as stand-ins on this machine.
        TranslationService translation = TranslationService.start();
        PackageServer packages = PackageServer.start();
        FontServer fonts = FontServer.start();
        VisualSearchService search = VisualSearchService.start();
        // The speech stub listens on the host named by the app's own recognizer config, so the app
        // needs no preference to find it.
        RecognizerService speech = new RecognizerService(new RecognizerConfig(RuntimeEnvironment.getApplication()).config.endpoints.first.host);
        // commit(), not apply(), writes these keys before any activity is built and reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_translate_server_url", translation.url())
                .putString("key_offline_server_url", packages.url())
                .putString("key_font_server_url", fonts.url())
                .putString("key_camera_server_url", search.url()).commit();
        // The analytics service, another program on the device.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(Analytics.SERVICE,
                new ComponentName("ir.syvelio.mytools.gms", "AnalyticsService"),
                Robolectric.setupService(AnalyticsService.class).onBind(Analytics.SERVICE));
        // The device's storage: 400 MB free where the offline packages go.
        File offline = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline");
        // The folder must exist before ShadowStatFs registers stats for its path. 200000 is the
        // total block count, and 100000 each are the free and available blocks.
        offline.mkdirs();
        ShadowStatFs.registerStats(offline, 200000, 100000, 100000);

        Activity splashScreen = Robolectric.buildActivity(splash.class).setup().get();
        screenshot(splashScreen, "target/screen-1-splash.png");
        // Three seconds is the splash delay that SplashTest checks, so the splash has fired its
        // intent to the main screen by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splashScreen).getNextStartedActivity();
        // Building from the splash's own intent gives the main screen the same extras a real
        // launch would.
        ActivityController<TranslateActivity> main = Robolectric.buildActivity(TranslateActivity.class, next).setup();
        screenshot(main.get(), "target/screen-2-main.png");
        translation.stop();
        packages.stop();
        fonts.stop();
        speech.stop();
        search.stop();
    }

    /**
     * Draws the activity's decor view at its laid-out size into an ARGB bitmap and writes it as a
     * PNG. The view must have a non-zero width and height, or Bitmap.createBitmap throws.
     */
    static void screenshot(Activity activity, String path) throws Exception
    {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(path)))
        {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
