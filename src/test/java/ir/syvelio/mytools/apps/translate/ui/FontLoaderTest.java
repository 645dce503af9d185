package ir.syvelio.mytools.apps.translate.ui;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import ir.syvelio.stubs.FontServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLoaderTest
{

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
    public void aScriptTheDeviceCantDrawGetsItsFontDownloadedAndApplied() throws Exception
    {
        // New Tai Lue, which this device has no glyphs for
        TextView text = new TextView(context);
        Typeface before = text.getTypeface();
        FontLoader.applyFont(text, "khb");
        waitUntil(() -> text.getTypeface() != before);
        File font = new File(context.getCacheDir(), "khb.ttf");
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").length(), font.length());
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
    }

    @Test
    public void aScriptTheDeviceDrawsFetchesNothing()
    {
        // Khmer, which this device draws
        assertNull(FontLoader.loadTypeface("km"));
        assertFalse(new File(context.getCacheDir(), "km.ttf").exists());
    }
}
