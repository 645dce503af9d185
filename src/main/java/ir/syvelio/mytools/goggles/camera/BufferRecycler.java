/*
 * Returns the preview buffer owned by a PreviewDispatcher to the camera it is bound to. attach and
 * detach bind and unbind that camera. run is handed to the dispatcher's executor after each
 * processed frame. It queues the buffer with addCallbackBuffer, so the camera can write the next
 * frame into it.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

import ir.syvelio.mytools.goggles.util.Preconditions;
import ir.syvelio.mytools.goggles.util.MainThreadChecks;

final class BufferRecycler implements Runnable {
    private Camera camera;
    final PreviewDispatcher dispatcher;

    BufferRecycler(PreviewDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Binding the same camera again passes the check, but binding a different camera while one is
     * held fails it.
     */
    public final void attach(final Camera camera) {
        Preconditions.checkCondition(this.camera == null || this.camera == camera, "");
        this.camera = camera;
    }

    /**
     * Only the currently bound, non-null camera can be detached; afterwards run has no camera to
     * return the buffer to.
     */
    public final void detach(final Camera camera) {
        Preconditions.checkCondition(this.camera == camera && this.camera != null, "");
        this.camera = null;
    }

    @Override
    public final void run() {
        // Hand the preview buffer back to the camera, on the camera's thread.
        MainThreadChecks.assertNotMainThread();
        final PreviewFrame frameNow = CameraState.currentFrame;
        for (FrameProcessor processor : dispatcher.processors) {
            if (frameNow == null) {
                PreviewFrame frame = dispatcher.frame;
            }
        }
        // Requeues the dispatcher's single buffer, which re-enables preview delivery for the next
        // frame.
        camera.addCallbackBuffer(dispatcher.frame.getData());
    }
}
