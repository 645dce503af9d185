/*
 * Shows the camera preview in a SurfaceView and drives the camera through one CameraService shared
 * by every instance, whose single executor thread does the camera work. Surface callbacks open the
 * camera, choose preview and picture sizes, and queue the dispatcher install and then the preview
 * start. A successful start posts FocusLoopStarter back to the main thread. The ready and
 * previewing flags gate each step, and setting changes go through copies passed to updateSettings.
 */
package ir.syvelio.mytools.goggles.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;

import java.util.List;

/**
 * Surface view that manages the camera and its preview.
 */
public class CameraManager extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Created when the class loads; its constructor asserts the main thread, so the class must
     * first be used there.
     */
    private static CameraService controller = new CameraService();

    /**
     * Added as the first frame processor so each preview frame is stamped with the focus state.
     */
    final FocusProcessor focusProcessor = new FocusProcessor(controller);

    private volatile boolean previewing;
    private volatile boolean ready;

    CameraListener listener;

    private final PreviewDispatcher previewHandler = new PreviewDispatcher();

    public CameraManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewHandler.addFrameProcessor(focusProcessor);
        CameraState.processor = previewHandler;
        SurfaceHolder holder = getHolder();
        holder.setSizeFromLayout();
        holder.addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void setListener(CameraListener c1) {
        listener = c1;
    }


    private boolean isReady() {
        return ready;
    }


    private void restartPreview() {
        MainThreadChecks.assertMainThread();
        // Does nothing until surfaceCreated has opened the camera. Both tasks run in order on the
        // single camera thread, so the dispatcher is installed before the preview starts.
        if (previewing && isReady()) {
            controller.executor.execute(new InstallHandlerTask(
                    controller,
                    previewHandler));

            controller.executor.execute(new StartPreviewTask(
                    controller,
                    getHolder(),
                    new FocusLoopStarter(CameraManager.this)));
        }
    }

    public Size getPictureSize() {
        if (!isReady()) {
            throw new RuntimeException("Cannot get picture size, camera has not been initialized!");
        }
        return controller.getSettings().pictureSize;
    }

    public Size getPreviewSize() {
        if (!isReady()) {
            throw new RuntimeException("Cannot get preview size, camera has not been initialized!");
        }
        return controller.getSettings().previewSize;
    }

    /**
     * Scales one axis about the target's centre so the preview's aspect ratio fits the target.
     * Example: source 1280x720 and target 1080x1920 give a width ratio of 1.185 and a height ratio
     * of 0.375, so scaleX becomes 3.16 and scaleY stays 1.
     */
    public static Matrix computePreviewMatrix(Size sourceSize, Size targetSize) {
        float scaleX = 1;
        float scaleY = 1;
        // Compute the scale that must be applied to the preview window to make it fill
        // out the entire preview view.
        float widthRatio = (float) sourceSize.width / (float) targetSize.width;
        float heightRatio = (float) sourceSize.height / (float) targetSize.height;
        if (widthRatio < heightRatio) {
            scaleY = heightRatio / widthRatio;
        } else {
            scaleX = widthRatio / heightRatio;
        }
        Matrix overlayToSurface = new Matrix();

        overlayToSurface.setScale(scaleX, scaleY, targetSize.width / 2, targetSize.height / 2);
        return overlayToSurface;
    }

    public final boolean isPreviewing() {
        return previewing;
    }

    public void setTorch(boolean enabled) {
        if (!ready) {
            return;
        }
        CameraSettings settings = controller.getSettings();
        // getSettings returns a copy, so the change reaches the camera only through
        // updateSettings.
        settings.enableTorch = enabled;
        controller.updateSettings(settings);
    }

    /**
     * Returns the display orientation to set on the camera.
     */
    public static final int getDisplayOrientation(Context context) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = 0;
        int degrees = 0;
        android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Example: a front camera with sensor orientation 270 on an unrotated display gives (360 -
        // 270) % 360 = 90; a back camera with orientation 90 at display rotation 90 gives 0. An
        // unmatched rotation leaves degrees at 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((cameraInfo.orientation + degrees) % 360)) % 360;
        } else { // back-facing
            return (cameraInfo.orientation - degrees + 360) % 360;
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder,
                               final int format,
                               final int width,
                               final int height) {
        MainThreadChecks.assertMainThread();
        // Setup the camera's settings to determine the best preview settings.
        if (isReady()) {
            List<Size> sizes = controller.getSettings().supportedPreviewSizes;
            Size windowSize = new Size(getWidth(), getHeight());
            // Starts at the largest size. The list is sorted by ascending area, so the loop ends
            // at the largest size within the limit, and if even the first size is too large the
            // break keeps this one.
            Size idealCameraSize = sizes.get(sizes.size() - 1);

            final int LARGE_PREVIEW_AREA = 1635840;
            final int SMALL_PREVIEW_AREA = 408960;

            // Large windows allow larger preview sizes.
            final boolean doubleSize = windowSize.width * windowSize.height > LARGE_PREVIEW_AREA;

            // The large limit is four times the small one. Example: a 1080x1920 window (2073600)
            // exceeds the large limit, so from sizes of 307200, 921600 and 2073600 pixels the
            // 1280x720 size (921600) is chosen.
            final int sizeLimit = doubleSize ? LARGE_PREVIEW_AREA : SMALL_PREVIEW_AREA;

            for (Size size : sizes) {
                if (size.width * size.height <= sizeLimit) {
                    idealCameraSize = size;
                } else {
                    break;
                }
            }

            CameraSettings settings = controller.getSettings();
            settings.previewSize = idealCameraSize;
            settings.useDoublePreviewSize = doubleSize;

            settings.displayOrientation = getDisplayOrientation(getContext());


            // Continuous focus is turned on exactly when the camera supports it.
            settings.continuousAutofocus = settings.continuousPictureFocusCapable;

            final List<Size> pictureSizes = controller.getSettings().supportedPictureSizes;
            Size idealPictureSize = null;
            // now that we have a preview size selected, choose an ideal picture
            // size that best matches it.
            float previewAspectRatio = (float) idealCameraSize.width / (float) idealCameraSize.height;
            // Starts at 0, so the first picture size always wins its comparison; a later size
            // replaces it only with a strictly closer ratio, so ties keep the smaller area.
            // Example: preview 1280x720 (1.778) with 640x480, 1920x1080 and 3264x2448 picks
            // 1920x1080.
            float bestAspectRatioSoFar = 0f;
            for (Size size : pictureSizes) {
                float aspectRatio = (float) size.width / (float) size.height;
                float currentAspectRatioDiff = Math.abs(previewAspectRatio - aspectRatio);
                float bestAspectRatioDiff = Math.abs(previewAspectRatio - bestAspectRatioSoFar);
                if (currentAspectRatioDiff < bestAspectRatioDiff) {
                    bestAspectRatioSoFar = aspectRatio;
                    idealPictureSize = size;
                }
            }
            // Stays null when no picture sizes are listed, and applyTo then skips the picture
            // size.
            settings.pictureSize = idealPictureSize;

            settings.recordingHint = false;
            // The recording hint is enabled for one device model only, matching the check in
            // CameraSettings.applyTo.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.MODEL.equals("Nexus 4")) {
                settings.recordingHint = true;
            }

            controller.updateSettings(settings);
        }
        restartPreview();
    }
    /**
     * Frame processors see every preview frame; they are added before the camera opens.
     */
    public void addFrameProcessor(FrameProcessor processor) {
        previewHandler.addFrameProcessor(processor);
    }

    /**
     * Opens the camera on its thread. Back on the main thread the preview is set up for the
     * surface as surfaceChanged does, or the listener hears that there is no camera.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // Opening runs on the camera thread; the result is posted back to this view's thread, so
        // ready and previewing change only there.
        controller.executor.execute(() -> {
            boolean opened = controller.open();
            post(() -> {
                if (opened) {
                    ready = true;
                    previewing = true;
                    // Reuses surfaceChanged to choose sizes and start the preview for the current
                    // view size.
                    surfaceChanged(holder, 0, getWidth(), getHeight());
                } else if (listener != null) {
                    listener.onCameraError();
                }
            });
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so restartPreview and setTorch stop at once; the release is queued behind
        // any camera tasks already waiting.
        ready = false;
        previewing = false;
        controller.executor.execute(controller::release);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listener != null) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean wasPreviewing = previewing;
        if (wasPreviewing) {
            previewing = false;
            CameraService controller = CameraManager.controller;
            // Queued before the settings update, so StopPreviewTask clears previewRunning before
            // ApplySettingsTask checks it and sets the new orientation.
            controller.executor.execute(new StopPreviewTask(controller));
        }
        CameraSettings settings = controller.getSettings();
        settings.displayOrientation = getDisplayOrientation(getContext());

        controller.updateSettings(settings);
        if (wasPreviewing) {
            previewing = true;
            // The dispatcher is still installed after a stop, so the queued install passes its
            // same-instance check before the preview starts again.
            restartPreview();
        }
    }
}
