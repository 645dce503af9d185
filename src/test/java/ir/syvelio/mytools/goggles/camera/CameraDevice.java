package ir.syvelio.mytools.goggles.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Plays the device's part for the camera tests: a back camera (Robolectric's), the preview
 * surface appearing, and preview frames showing a picture, delivered from a camera thread.
 */
public final class CameraDevice
{
    /** The back camera is there and the preview surface of {@code view} appears. */
    public static void showSurface(CameraManager view)
    {
        // A default CameraInfo has facing 0, which Android defines as CAMERA_FACING_BACK, so
        // camera 0 is a back camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(view).getFakeSurfaceHolder();
        // Robolectric's fake holder makes no surface of its own, so every callback the view
        // registered is told of one here.
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
        {
            callback.surfaceCreated(holder);
        }
    }

    /** Whether the camera is open with its preview running. */
    public static boolean previewing()
    {
        return CameraState.processor != null && CameraState.processor.frame != null;
    }

    /**
     * The camera delivers one preview frame showing {@code picture}, grey (NV21, no colour), at
     * the camera's preview size: twice the frames' size when they are halved.
     */
    public static void deliver(Bitmap picture) throws InterruptedException
    {
        PreviewDispatcher dispatcher = CameraState.processor;
        byte[] data = dispatcher.frame.getData();
        // A halved frame of w x h needs w * h * 3 / 2 NV21 bytes. For 320 x 240 that is 115,200,
        // while a 640 x 480 camera buffer holds 460,800, so the picture is drawn at twice the
        // frame size.
        int scale = data.length > dispatcher.frame.size.width * dispatcher.frame.size.height * 3 / 2 ? 2 : 1;
        int width = dispatcher.frame.size.width * scale;
        int height = dispatcher.frame.size.height * scale;
        Bitmap scaled = Bitmap.createScaledBitmap(picture, width, height, false);
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                int color = scaled.getPixel(x, y);
                // Luma is weighted 3:6:1 in tenths, so white gives (765 + 1530 + 255) / 10 = 255
                // and black gives 0. The result always stays within 0..255.
                data[y * width + x] = (byte) ((Color.red(color) * 3 + Color.green(color) * 6 + Color.blue(color)) / 10);
            }
        }
        // 128 is the neutral value for both chroma bytes, which leaves the frame grey.
        java.util.Arrays.fill(data, width * height, data.length, (byte) 128);
        // The frame comes from its own thread, as a camera's would. join returns only once
        // onPreviewFrame has returned.
        Thread camera = new Thread(() -> dispatcher.onPreviewFrame(data, null));
        camera.start();
        camera.join();
    }
}
