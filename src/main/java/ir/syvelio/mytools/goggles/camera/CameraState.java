/*
 * Package-wide statics; CameraManager's constructor stores its frame dispatcher in processor.
 */
package ir.syvelio.mytools.goggles.camera;

public final class CameraState {
    static PreviewFrame currentFrame;
    static PreviewDispatcher processor;
}
