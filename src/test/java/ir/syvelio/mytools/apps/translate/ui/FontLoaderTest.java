/*
 * Tests the per-language font download. A translation into a script the device has no glyphs for
 * must be shown in a typeface fetched from the font stub and cached under the app's cache
 * directory. For a script the device can draw, the loader returns null and writes no file. Setup
 * points the font server URL preference at the stub. The first test also starts a translation stub
 * and enters text through the main screen.
 */
package ir.syvelio.mytools.apps.translate.ui;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.TranslateActivity;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;

import ir.syvelio.stubs.FontServer;
import ir.syvelio.stubs.TranslationService;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLoaderTest
{

    /**
     * The application context, whose cache directory is where the font files are expected.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private FontServer server;

    @Before
    public void start() throws Exception
    {
        server = FontServer.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_font_server_url", server.url()).commit();
    }

    @After
    public void stop()
    {
        server.stop();
    }

    @Test
    public void aTranslationIntoAScriptTheDeviceCantDrawIsShownInItsDownloadedFont() throws Exception
    {
        TranslationService translation = TranslationService.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_translate_server_url", translation.url()).commit();
        try
        {
            TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
            // New Tai Lue, which this device has no glyphs for, from the picker's languages
            LanguageList languages = LanguageListProvider.getInstance().getLanguages(activity, Locale.getDefault());
            ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).setLanguages(languages.findByShortName("en"), languages.findByShortName("khb"));
            ((EditText) activity.findViewById(ViewIds.edit_input)).setText("good water");
            activity.findViewById(ViewIds.btn_search).performClick();
            ViewGroup cards = (ViewGroup) activity.findViewById(ViewIds.cards_holder);
            waitUntil(() -> cards.getChildCount() > 0);
            TextView text = (TextView) cards.getChildAt(0).findViewById(ViewIds.txt_translated);
            // The expected text is the translation stub's answer for "good water" in this
            // language.
            assertEquals("\u19a1\u19b2 \u1993\u19c4\u19c9", text.getText().toString());
            File font = new File(context.getCacheDir(), "khb.ttf");
            // The cached file is compared by length with a font file on the machine running the
            // test. The assertion expects the stub to serve that file.
            assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").length(), font.length());
            // assertSame requires the loader to return the very Typeface instance already set on
            // the view, not merely an equal one.
            assertSame(FontLoader.loadTypeface("khb"), text.getTypeface());
            assertNotSame(Typeface.DEFAULT, text.getTypeface());
        }
        finally
        {
            translation.stop();
        }
    }

    @Test
    public void aScriptTheDeviceDrawsFetchesNothing()
    {
        // Khmer, which this device draws
        assertNull(FontLoader.loadTypeface("km"));
        assertFalse(new File(context.getCacheDir(), "km.ttf").exists());
    }
}
