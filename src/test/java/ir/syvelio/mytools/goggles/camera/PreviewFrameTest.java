package ir.syvelio.mytools.goggles.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// A native library loads into one class loader a JVM, so every test that loads it runs in the same
// Robolectric sandbox: the native graphics one.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewFrameTest
{

    @Test
    public void aFrameIsHalvedAndABlankOneToldApart() throws Exception
    {
        // a 4 x 4 NV21 camera frame, halved to 2 x 2
        PreviewFrame frame = new PreviewFrame(new Size(4, 4), true);
        // The buffer is sized for the full 4 x 4 frame: 16 luma bytes plus 8 chroma bytes, 24 in
        // all.
        byte[] camera = frame.getData();
        // A fresh buffer is all zeros and counts as blank.
        assertTrue(frame.isBlank());
        byte[] picture = {10, 20, 30, 40, 30, 40, 50, 60, 0, 0, 0, 0, 4, 4, 8, 8, 7, 9, 1, 1, 2, 2, 3, 3};
        System.arraycopy(picture, 0, camera, 0, picture.length);
        assertFalse(frame.isBlank());

        // Worked example: (10+20+30+40)/4 = 25, (30+40+50+60)/4 = 45, (0+0+4+4)/4 = 2, (0+0+8+8)/4
        // = 4. The 2 x 2 result keeps one chroma pair, 7 and 9.
        frame.downsample();
        Field raw = PreviewFrame.class.getDeclaredField("rawData");
        raw.setAccessible(true);
        // each luma byte the mean of its block, the chroma pair the top-left block's
        assertArrayEquals(new byte[] {25, 45, 2, 4, 7, 9}, (byte[]) raw.get(frame));
    }
}
