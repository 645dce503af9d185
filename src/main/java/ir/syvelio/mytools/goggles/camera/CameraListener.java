package ir.syvelio.mytools.goggles.camera;

/**
 * A delegate to handle events exposed from {@link CameraManager}.
 */
public class CameraListener {
    /** The preview runs. */
    public void onPreviewStarted() {
    }

    /** The camera could not be opened. */
    public void onCameraError() {
    }
}
