package ir.syvelio.mytools.goggles.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import ir.syvelio.mytools.goggles.util.Preconditions;

/**
 * Holds the data of one camera preview frame.
 */
public class PreviewFrame {
    static {
        // The native library must be loaded before any frame calls downsampleYuvFrameByHalf or
        // isEmpty.
        System.loadLibrary("goggles_clientvision");
    }


    private final byte[] rawData;
    private final byte[] halfData;

    private YuvImage yuvImage;
    private Rect bounds;

    /** Whether the camera was focusing when this frame was captured */
    public boolean focusing;

    public final Size size;

    public long timestamp;

    public int sequence;

    /**
     * With doubleSize, size is half the camera size on each axis. The camera fills halfData at
     * full size, and downsample writes the half-size copy into rawData.
     */
    public PreviewFrame(Size cameraSize, boolean doubleSize) {
        Preconditions.checkCondition(true, "");
        if (doubleSize) {
            size = new Size(cameraSize.width / 2, cameraSize.height / 2);
        } else {
            size = cameraSize;
        }

        // NV21 uses 12 bits per pixel. Example: 640x480 needs 640*480*12/8 = 460800 bytes.
        int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;

        rawData = new byte[bufferSize];
        // Four times the half-size buffer holds one full camera frame, because both dimensions are
        // doubled.
        halfData = doubleSize ? new byte[rawData.length * 4] : null;
        yuvImage = new YuvImage(rawData, ImageFormat.NV21, size.width, size.height, null);
        bounds = new Rect(0, 0, size.width, size.height);
    }

    /**
     * In double-size mode this returns the full-size buffer that the camera writes into, not the
     * downsampled one.
     */
    public final byte[] getData() {
        return halfData != null ? halfData : rawData;
    }

    /**
     * Downsample the data if the size ends up being half
     */
    public final void downsample() {
        if (halfData != null) {
            downsampleYuvFrameByHalf(halfData, rawData, size.width, size.height);
        }
    }

    /**
     * The frame as an ARGB image: each pixel's luminance from the Y plane, its colour from the
     * interleaved V and U samples that every 2x2 block shares.
     */
    public final Bitmap toBitmap() {
        int width = size.width;
        int height = size.height;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int chromaRow = width * height + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luminance = rawData[y * width + x] & 0xff;
                int v = (rawData[chromaRow + (x & ~1)] & 0xff) - 128;
                int u = (rawData[chromaRow + (x & ~1) + 1] & 0xff) - 128;
                pixels[y * width + x] = Color.rgb(clamp(luminance + 1.402f * v),
                        clamp(luminance - 0.344f * u - 0.714f * v), clamp(luminance + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Returns true if the frame is blank */
    final boolean isBlank() {
        return isEmpty(getData(), size.width, size.height);
    }


    static native void downsampleYuvFrameByHalf(byte[] source,
                                                byte[] dest,
                                                int width,
                                                int height);

    private static native boolean isEmpty(byte[] data,
                                          int width,
                                          int height);

}
