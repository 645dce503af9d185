/*
 * Runs the two tracking activities under Robolectric with native graphics, so Bitmap drawing and
 * PNG encoding really work. The `picture` helper writes PNGs with a black square, and the tests
 * hand the activities their input by storing paths in the default shared preferences. Each test
 * then polls until the activity finishes itself and checks the figures it left: per-frame arrays
 * for the sequence activity, and result extras for the test activity.
 */
package ir.syvelio.mytools.apps.unveil;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;

import ir.syvelio.mytools.apps.translate.StringResources;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackingTest
{

    /**
     * Used both to reach the default shared preferences and to resolve the preference keys from
     * string resources, so the keys match what the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A white picture with a black square at left, as a PNG file. */
    private static void picture(File file, int left) throws Exception
    {
        // A 64 x 48 canvas with a 16 x 16 square from (left, 16) to (left + 16, 32). With left 0
        // the square covers x 0 to 16, and with left 40 it covers x 40 to 56, so the two positions
        // do not overlap.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawRect(left, 16, left + 16, 32, black);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachSequenceIsTrackedFrameByFrameAndAssetSequencesSkipped() throws Exception
    {
        // Each subdirectory of the root is one sequence, and its name becomes the friendly name
        // checked below.
        File root = Files.createTempDirectory("sequences").toFile();
        File sequence = new File(root, "moving");
        sequence.mkdir();
        picture(new File(sequence, "1.png"), 0);
        picture(new File(sequence, "2.png"), 0);
        // Frames 1 and 2 are identical; frame 3 moves the square 40 px to the right.
        picture(new File(sequence, "3.png"), 40);
        // commit stores the value synchronously, before the activity that reads it is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(StringResources.camera_image_sequence_dir_key), root.getPath()).commit();

        TrackingSequenceActivity activity = Robolectric.buildActivity(TrackingSequenceActivity.class).setup().get();
        // The activity calls finish itself when it is done; waitUntil polls until then.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("moving", activity.friendlyNames[0]);
        // One latency is recorded per frame, so three frames give three entries.
        assertEquals(3, activity.latenciesPerSeq[0].length);
        // still, still, then the square moves
        assertEquals(100, activity.stabilitiesPerSeq[0][0]);
        assertEquals(100, activity.stabilitiesPerSeq[0][1]);
        assertTrue(activity.stabilitiesPerSeq[0][2] < 100);
        // the tour's images are an asset sequence: listed, not evaluated
        assertTrue(activity.friendlyNames.length > 1);
        assertNull(activity.friendlyNames[1]);
    }

    @Test
    public void theTrackingTestReturnsItsFiguresToTheCaller() throws Exception
    {
        File image = Files.createTempFile("static", ".png").toFile();
        // One image with the square at x 8 to 24, used as the static camera image.
        picture(image, 8);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(StringResources.camera_static_image_key), image.getPath()).commit();

        TrackingTestActivity activity = Robolectric.buildActivity(TrackingTestActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // The defaults of 0 and -1 make a missing extra fail these checks.
        assertTrue(result.getFloatExtra("performance_key", 0) > 0);
        assertTrue(result.getLongExtra("cpu_key", -1) >= 0);
    }
}
