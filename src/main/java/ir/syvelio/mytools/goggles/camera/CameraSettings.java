/*
 * Holds the camera settings the app chooses together with what the opened camera supports. The
 * parameters constructor reads the supported sizes and capabilities. The copy constructor lets
 * CameraService store and hand out independent copies. applyTo writes the chosen values into
 * Camera.Parameters and skips any mode the camera lacks.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;
import android.os.Build;

import ir.syvelio.mytools.goggles.ui.DebugView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Settings cameras are initialized with. Modify these and pass them to
 * CameraService#updateSettings to apply the changes to the actual camera.
 */
public final class CameraSettings {
    /**
     * Both sizes start at 1x1 until CameraManager.surfaceChanged picks real ones.
     */
    public Size previewSize = new Size(1, 1);
    public Size pictureSize = new Size(1, 1);

    public int displayOrientation = 0;

    public boolean continuousAutofocus = false;
    public boolean enableTorch = false;
    /** Whether we're using double-sized preview frames */
    public boolean useDoublePreviewSize = false;

    /**
     * Sorted by ascending area when read from the camera; copies share these list objects.
     */
    public final List supportedPreviewSizes;
    public final List supportedPictureSizes;
    public boolean recordingHint;

    /**
     * Fixed at construction from the camera's supported modes; both are false in the default
     * settings CameraService holds before a camera opens.
     */
    public final boolean continuousPictureFocusCapable;
    public final boolean torchCapable;

    private static boolean verbose = false;

    /**
     * Lists the chosen and supported values on one line.
     */
    public String toString() {
        return String.format("torchCapable: %b | previewSize: %s | pictureSize: %s | continuousAutofocus: %b" +
                        " | enableTorch: %b | useDoublePreviewSize: %b | cameraDisplayOrientation: %d" +
                        " | supportedPreviewSizes: %s | supportedPictureSizes: %s | continuousPictureFocusCapable: %b" +
                        " recordingHint: %b",
                torchCapable, previewSize.toString(), pictureSize.toString(), continuousAutofocus,
                enableTorch, useDoublePreviewSize, displayOrientation, Arrays.toString(supportedPreviewSizes.toArray()),
                Arrays.toString(supportedPictureSizes.toArray()), continuousPictureFocusCapable, recordingHint);
    }

    /**
     * Settings used before any camera opens: each supported list holds only the 1x1 default size.
     */
    CameraSettings() {
        torchCapable = false;
        supportedPreviewSizes = new ArrayList<Size>();
        supportedPreviewSizes.add(previewSize);

        supportedPictureSizes = new ArrayList<Size>();
        supportedPictureSizes.add(pictureSize);

        continuousPictureFocusCapable = false;
        recordingHint = false;

    }

    /**
     * What the opened camera supports: its preview and picture sizes, smallest area first, and
     * whether it can focus continuously and light its torch.
     */
    CameraSettings(Camera.Parameters parameters) {
        // Chosen values keep their defaults: 1x1 sizes, orientation 0 and every flag false.
        supportedPreviewSizes = sizes(parameters.getSupportedPreviewSizes());
        supportedPictureSizes = sizes(parameters.getSupportedPictureSizes());
        List<String> focusModes = parameters.getSupportedFocusModes();
        // A null mode list counts as unsupported.
        continuousPictureFocusCapable = focusModes != null
                && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        List<String> flashModes = parameters.getSupportedFlashModes();
        torchCapable = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * Converts to this package's Size and sorts by area with Size.compareTo; surfaceChanged relies
     * on the ascending order. Example: 1280x720, 640x480, 1920x1080 become 640x480, 1280x720,
     * 1920x1080.
     */
    private static List sizes(List<Camera.Size> cameraSizes) {
        List<Size> sizes = new ArrayList<Size>();
        for (Camera.Size size : cameraSizes) {
            sizes.add(new Size(size.width, size.height));
        }
        Collections.sort(sizes);
        return sizes;
    }

    /**
     * Copies every field; the sizes get new Size objects while the supported lists are shared with
     * the source.
     */
    CameraSettings(CameraSettings other) {
        previewSize = new Size(other.previewSize.width, other.previewSize.height);
        pictureSize = new Size(other.pictureSize.width, other.pictureSize.height);
        displayOrientation = other.displayOrientation;
        continuousAutofocus = other.continuousAutofocus;
        enableTorch = other.enableTorch;
        useDoublePreviewSize = other.useDoublePreviewSize;
        torchCapable = other.torchCapable;
        supportedPreviewSizes = other.supportedPreviewSizes;
        supportedPictureSizes = other.supportedPictureSizes;
        continuousPictureFocusCapable = other.continuousPictureFocusCapable;
        recordingHint = other.recordingHint;
    }


    /**
     * Writes into the given parameters only; the caller must pass them to Camera.setParameters, as
     * ApplySettingsTask does.
     */
    final void applyTo(Camera.Parameters parameters) {
        // A null size leaves the camera's current size in place.
        if (previewSize != null) {
            if (verbose) {
                new StringBuilder()
                        .append("Setting preview size to ")
                        .append(previewSize.width)
                        .append("x")
                        .append(previewSize.height);
            }
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        if (pictureSize != null) {
            if (verbose) {
                new StringBuilder()
                        .append("Setting picture size to ")
                        .append(pictureSize.width)
                        .append("x")
                        .append(pictureSize.height);
            }
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }

        // Continuous picture focus when continuousAutofocus is set, plain autofocus otherwise; an
        // unsupported mode leaves the focus mode unchanged and shows error in DebugView.
        String focusMode = continuousAutofocus ?
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
        if (parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
            DebugView.focusMode = focusMode;
        } else {
            DebugView.focusMode = "error";
            new StringBuilder()
                    .append("Focus mode ")
                    .append(focusMode)
                    .append(" not available on this device.");
        }

        // Torch on or flash off, applied only when the camera lists that mode; a null list means
        // no flash modes.
        String flashMode = enableTorch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        final List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        } else {
            new StringBuilder()
                    .append("Flash mode ")
                    .append(flashMode)
                    .append(" not available on this device.");
        }

        // The recording hint is written only on one device model at ICE_CREAM_SANDWICH or later;
        // all other devices return here.
        if(!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && Build.MODEL.equals("Nexus 4"))) {
            return;
        }

        parameters.setRecordingHint(recordingHint);
    }



}
