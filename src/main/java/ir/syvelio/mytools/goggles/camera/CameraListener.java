package ir.syvelio.mytools.goggles.camera;

/**
 * A delegate to handle events exposed from {@link CameraManager}.
 */
public final class CameraListener {
}
