/*
 * Tests the camera input popup of the translate screen against the translation and visual-search
 * stubs. Each test builds a fresh TranslateActivity with source and target languages set. It opens
 * the popup, starts the camera preview and feeds it a drawn page bitmap in place of a camera
 * frame. Smudges are touch strokes scaled from page pixels to the zoomable view's size, and the
 * tests then wait for the instant translation, the input text or an error line. Setup stores the
 * camera-logging choice, so the camera button opens the popup directly. With that preference
 * removed, a consent dialog appears first.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.TranslateActivity;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.goggles.camera.CameraDevice;
import ir.syvelio.mytools.goggles.camera.CameraManager;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.stubs.TranslationService;
import ir.syvelio.stubs.VisualSearchService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraInputTest
{

    /**
     * The stubs are started before the activity, so their URLs are in the preferences when it
     * reads them.
     */
    private TranslationService translation;
    private VisualSearchService search;
    /**
     * The controller is kept so stop() can destroy whichever activity a test left in this field,
     * including the one rebuilt mid-test.
     */
    private ActivityController<TranslateActivity> screen;
    private TranslateActivity activity;

    @Before
    public void start() throws Exception
    {
        translation = TranslationService.start();
        search = VisualSearchService.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_translate_server_url", translation.url())
                .putString("key_camera_server_url", search.url())
                .putBoolean("key_enable_camera_logging", true).commit();
        screen = Robolectric.buildActivity(TranslateActivity.class).setup();
        activity = screen.get();
        // English source, French target. The stub's answers, such as "monde" for "world", follow
        // from this pair.
        languages("en");
    }

    @After
    public void stop()
    {
        screen.destroy();
        translation.stop();
        search.stop();
    }

    /**
     * Sets the source code and name from the argument and always targets French.
     */
    private void languages(String from)
    {
        ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).setLanguages(new Language(from, from), new Language("fr", "French"));
    }

    /** White, with a black word-sized block at 200,200 (320 x 240 frame pixels) and a grey one below it. */
    private static Bitmap page()
    {
        // 640 x 480 is the size of the frame and image that the smudge coordinates are written
        // against.
        Bitmap page = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        // A new Paint's default color is black. The upper block spans x 200 to 400 and y 200 to
        // 260.
        canvas.drawRect(200, 200, 400, 260, paint);
        // The lower block spans y 320 to 380 in a near-black grey.
        paint.setColor(Color.rgb(20, 20, 20));
        canvas.drawRect(200, 320, 400, 380, paint);
        return page;
    }

    /** Opens the camera input from the main screen, with the camera previewing. */
    private Dialog openCamera() throws Exception
    {
        activity.findViewById(ViewIds.btn_camera).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The preview surface is created explicitly here, since no real display lays out a camera
        // surface.
        CameraDevice.showSurface((CameraManager) popup.findViewById(ViewIds.camera_manager));
        // The snap in snap() only works once preview is running.
        waitUntil(CameraDevice::previewing);
        return popup;
    }

    /** Snaps the camera with the page in front of it. */
    private static void snap(Dialog popup) throws Exception
    {
        popup.findViewById(ViewIds.btn_camera).performClick();
        // The bitmap stands in for the frame the camera returns after the shutter click.
        CameraDevice.deliver(page());
    }

    private static String text(Dialog popup, int id)
    {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    /** Smudges across the view from (x0, y) to (x1, y). */
    private static void smudge(View view, float x0, float x1, float y)
    {
        // All three events share one down time and are 10 ms apart, so the view sees them as a
        // single gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void snappedTextIsBoxedAndASmudgeOverABoxTranslatesItsWord() throws Exception
    {
        Dialog popup = openCamera();
        snap(popup);
        View smudge = popup.findViewById(ViewIds.smudge_view);
        waitUntil(() -> smudge.getVisibility() == View.VISIBLE);
        View zoomable = popup.findViewById(ViewIds.zoomable_container);
        // These factors convert page pixels to view pixels. In a 1280-pixel-wide container, across
        // is 2 and page x 220 becomes 440.
        float across = zoomable.getWidth() / 640f;
        float down = zoomable.getHeight() / 480f;
        // the boxes are marked: the user is asked to smudge
        waitUntil(() -> text(popup, ViewIds.txt_info).equals(activity.getString(StringResources.msg_smudge_to_read)));

        // a stroke over empty paper, then one over the lower word: only the word it crosses
        smudge(zoomable, 220 * across, 380 * across, 10 * down);
        // y 350 falls within the lower block's 320 to 380, so only that word is selected.
        smudge(zoomable, 220 * across, 380 * across, 350 * down);
        waitUntil(() -> text(popup, ViewIds.txt_instant).equals("monde"));
        assertEquals("world", text(popup, ViewIds.edit_input));

        // After clearing, another stroke over blank paper must leave the input empty.
        popup.findViewById(ViewIds.btn_clear_input).performClick();
        smudge(zoomable, 220 * across, 380 * across, 10 * down);
        waitUntil(() -> text(popup, ViewIds.edit_input).isEmpty());
    }

    @Test
    public void anImageFromTheGalleryIsReadTheSameWay() throws Exception
    {
        Dialog camera = openCamera();
        camera.findViewById(ViewIds.btn_gallery).performClick();
        // The gallery request goes out as a started activity for a result. The test answers it
        // itself at 392.
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.GET_CONTENT", pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        page().compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.parse("content://media/external/images/1");
        // The content resolver serves the PNG bytes of the same page for the URI returned as the
        // picked image.
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));

        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The image is shown in a new dialog, so the test waits until the latest dialog is no
        // longer the camera popup.
        waitUntil(() -> ShadowDialog.getLatestDialog() != camera);
        Dialog popup = ShadowDialog.getLatestDialog();
        View smudge = popup.findViewById(ViewIds.smudge_view);
        waitUntil(() -> smudge.getVisibility() == View.VISIBLE);
        View zoomable = popup.findViewById(ViewIds.zoomable_container);
        // y 230 lies within the upper block's 200 to 260, which the stub reads as the word
        // translated to "bonjour".
        smudge(zoomable, 220 * zoomable.getWidth() / 640f, 380 * zoomable.getWidth() / 640f, 230 * zoomable.getHeight() / 480f);
        waitUntil(() -> text(popup, ViewIds.txt_instant).equals("bonjour"));
    }

    @Test
    public void theConsentChoiceIsStored() throws Exception
    {
        // With the stored choice removed, the camera button shows the consent dialog instead of
        // the popup.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("key_enable_camera_logging").commit();
        activity.findViewById(ViewIds.btn_camera).performClick();
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(ViewIds.chk_camera_logging)).setChecked(false);
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(activity).contains("key_enable_camera_logging"));
        // The default passed here is true, so a false result proves that false was stored.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_enable_camera_logging", true));
    }

    @Test
    public void aPageWithNoTextGivesNoResultAndTheServersErrorIsANetworkError() throws Exception
    {
        Dialog popup = openCamera();
        popup.findViewById(ViewIds.btn_camera).performClick();
        Bitmap blank = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        blank.setPixel(0, 0, Color.GRAY);
        CameraDevice.deliver(blank);
        // The no-result message is formatted with the source language.
        String noResult = activity.getString(StringResources.msg_no_camera_result, new Language("en", "en"));
        waitUntil(() -> text(popup, ViewIds.txt_error).equals(noResult));
        // The first activity is destroyed here, and the reassigned controller is destroyed by
        // stop().
        screen.destroy();

        screen = Robolectric.buildActivity(TranslateActivity.class).setup();
        activity = screen.get();
        // A Japanese source makes the stub answer with an error, which the popup shows as the
        // no-network message.
        languages("ja");
        Dialog japanese = openCamera();
        snap(japanese);
        waitUntil(() -> text(japanese, ViewIds.txt_error).equals(activity.getString(StringResources.err_no_network)));
    }
}
