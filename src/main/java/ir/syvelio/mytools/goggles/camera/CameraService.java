package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;
import ir.syvelio.mytools.goggles.util.ThreadCheckStub;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * CameraService brokers all interactions between application code and an
 * underlying {@link Camera} object.
 */
final class CameraService {
    /** Handles camera threading. */
    final Executor executor;

    final Handler mainHandler;

    volatile Camera camera;

    PreviewDispatcher previewHandler;

    volatile Camera.Parameters parameters;

    volatile CameraSettings settings = new CameraSettings();

    ThreadCheckStub resourceLock;



    boolean previewRunning;

    CameraService() {
        MainThreadChecks.assertMainThread();
        // Everything that touches the camera runs on this one worker thread, so tasks run in the
        // order they are submitted.
        executor = Executors.newSingleThreadExecutor(new ServiceThreadFactory(this));
        resourceLock = new ThreadCheckStub();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns false when there is no camera or the preview display cannot be set. previewRunning
     * is set to true only on success.
     */
    final boolean startPreview(SurfaceHolder holder) {
        ThreadCheckStub stub = resourceLock;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                previewRunning = true;
                return true;
            } catch (IOException nomKom) {
                new StringBuilder()
                        .append("startPreview failed: ")
                        .append(nomKom.toString());
                return false;
            }
        }
        return false;
    }

    /**
     * Opens the back camera, after freeing one still open, and reads what it supports. Returns
     * false when there is no camera or it is in use.
     */
    final boolean open() {
        release();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        parameters = camera.getParameters();
        settings = new CameraSettings(parameters);
        return true;
    }

    /**
     * Stops the preview and frees the camera for other apps; the next open installs a dispatcher
     * again.
     */
    final void release() {
        if (camera == null) {
            return;
        }
        if (previewRunning) {
            camera.stopPreview();
            previewHandler.stop(camera);
            previewRunning = false;
        }
        previewHandler = null;
        camera.release();
        camera = null;
    }

    /**
     * Returns a copy, so callers may change it freely; the changes take effect only through
     * updateSettings.
     */
    final CameraSettings getSettings() {
        return new CameraSettings(settings);
    }


    /**
     * The new settings are stored at once for readers, while the camera itself is updated later on
     * the worker thread.
     */
    final void updateSettings(CameraSettings newValue) {
        CameraSettings tmp = settings;
        settings = new CameraSettings(newValue);
        executor.execute(new ApplySettingsTask(this, tmp, newValue));
    }
}
