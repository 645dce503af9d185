/*
 * Checks which preview size the camera view picks for a large window, and that frames are halved
 * before processors see them. The order matters. The processor is added first, then the view is
 * laid out at 1920 x 1080 and the test waits for layout. Next `CameraDevice` makes the camera and
 * surface appear, the test waits for the preview to run, and only then is a drawn page delivered.
 * The processor keeps the bitmap of the frame it received for the asserts.
 */
package ir.syvelio.mytools.goggles.camera;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewTest
{

    /**
     * A window over 1,635,840 px gets the largest preview within that area (of the camera's
     * 320 x 240 and 640 x 480), its frames halved to 320 x 240 before any processor sees them.
     */
    @Test
    public void aLargeWindowGetsTheLargestPreviewInHalfSizeFrames() throws Exception
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraManager view = new CameraManager(activity, null);
        AtomicReference<Bitmap> seen = new AtomicReference<>();
        view.addFrameProcessor(new FrameProcessor("test")
        {
            @Override
            protected void process(PreviewFrame frame)
            {
                seen.set(frame.toBitmap());
            }
        });
        // waitUntil holds the test until layout has applied the 1920 px width, since the preview
        // size is chosen from the window's size.
        activity.setContentView(view, new ViewGroup.LayoutParams(1920, 1080));
        waitUntil(() -> view.getWidth() == 1920);
        CameraDevice.showSurface(view);
        // deliver reads the running preview's frame buffer, so the preview must be running before
        // it is called.
        waitUntil(CameraDevice::previewing);

        Bitmap page = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // The default Paint draws black. The rectangle spans x 200 to 400 and y 200 to 260 on the
        // 640 x 480 page, which becomes x 100 to 200 and y 100 to 130 in the halved frame. So
        // (150, 115) lies inside it and (50, 50) outside.
        new Canvas(page).drawRect(200, 200, 400, 260, new Paint());
        CameraDevice.deliver(page);

        Bitmap frame = seen.get();
        assertEquals(320, frame.getWidth());
        assertEquals(240, frame.getHeight());
        // deliver turns white into grey 255 ((255*3 + 255*6 + 255) / 10) and black into 0, so
        // exact BLACK and WHITE comparisons can hold.
        assertEquals(Color.BLACK, frame.getPixel(150, 115));
        assertEquals(Color.WHITE, frame.getPixel(50, 50));
    }
}
