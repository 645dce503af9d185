/*
 * Receives camera preview frames in one reusable buffer and passes each to every registered
 * FrameProcessor. A BufferRecycler is then scheduled on an executor to give the buffer back. Calls
 * must come in order: setFrameSize, then any addFrameProcessor, then start, which binds camera,
 * executor and recycler; stop unbinds them. Each processed frame also updates the frame-interval
 * statistics in an FpsCounter, which DebugView shares through a static field, and periodically
 * asks DebugView to redraw.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;
import android.os.SystemClock;

import ir.syvelio.mytools.goggles.ui.DebugView;
import ir.syvelio.mytools.goggles.util.Preconditions;
import ir.syvelio.mytools.goggles.util.MainThreadChecks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

final class PreviewDispatcher implements Camera.PreviewCallback {
    final ArrayList<FrameProcessor> processors = new ArrayList<>();

    PreviewFrame frame;
    private BufferRecycler recycler = new BufferRecycler(this);
    private Executor executor;
    private FpsCounter fpsCounter = new FpsCounter();

    PreviewDispatcher() {
        DebugView.fpsCounter = fpsCounter;
    }

    final void setFrameSize(Size size, boolean negative) {
        this.frame = new PreviewFrame(size, negative);
    }

    final void addFrameProcessor(FrameProcessor processor) {
        // A non-null executor marks the dispatcher as started; the processor list is then read on
        // the camera thread without locking, so it must not change.
        Preconditions.checkCondition(executor == null, "Can't add FrameProcessor after PreviewLooper is bound to CameraService.");
        this.processors.add(processor);
    }

    final void start(Camera camera, CameraSettings settings, Executor executor) {
        Preconditions.checkCondition(frame != null, "setFrameSize() must be called first.");
        this.executor = executor;
        camera.setPreviewCallbackWithBuffer(this);
        // With setPreviewCallbackWithBuffer, frames are only delivered while a queued buffer
        // exists, so at most one frame is in flight until the recycler returns this buffer.
        camera.addCallbackBuffer(frame.getData());
        // Stores the complement of the display rotation: 90 gives 270, and 0 gives 360 % 360 = 0.
        frame.sequence = (360 - settings.displayOrientation) % 360;
        recycler.attach(camera);
    }

    final void stop(Camera camera) {
        camera.setPreviewCallbackWithBuffer(null);
        recycler.detach(camera);
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        MainThreadChecks.assertNotMainThread();

        // Bytes should come from the buffer we provided.
        Preconditions.checkCondition(data == frame.getData(), "");

        // Blank frames skip processing and the fps statistics entirely.
        if (frame.isBlank()) {
            // Drop the frame and return its buffer to the camera.
            camera.addCallbackBuffer(frame.getData());
        } else {
            Preconditions.checkCondition(data == frame.getData(), "");
            frame.timestamp = SystemClock.uptimeMillis();
            frame.downsample();
            PreviewFrame currentFrame = CameraState.currentFrame;
            for (FrameProcessor processor : processors) {
                // When CameraState.currentFrame is set, processors receive it instead of the frame
                // just captured.
                processor.process(currentFrame != null ? currentFrame : frame);
            }
            // The buffer goes back to the camera only after every processor has returned.
            executor.execute(recycler);

            long now = SystemClock.uptimeMillis();
            // Ring-buffer slot for this sample, e.g. window length 10 and sampleCount 12 give slot
            // 11 % 10 = 1; the first sample lands in slot 0.
            fpsCounter.bufferCount = (fpsCounter.sampleCount - 1) % fpsCounter.window.length;
            if (fpsCounter.sampleCount > 0) {
                // Interval since the previous frame, taken from the startTime stored at the end of
                // the last call.
                int dt = (int) (now - fpsCounter.startTime);
                if (dt <= 0) {
                    // Non-increasing timestamp: restart the statistics.
                    fpsCounter.sampleCount = 0;
                } else {
                    // Once the window has wrapped, the interval in this slot is removed from the
                    // histogram and total before being overwritten.
                    if (fpsCounter.sampleCount > fpsCounter.window.length) {
                        int oldDt = fpsCounter.window[fpsCounter.bufferCount];
                        // Buckets are whole frames per second, e.g. 33 ms gives 30; anything above
                        // 40 shares bucket 40, so the histogram needs at least 41 entries.
                        int oldFps = 1000 / oldDt;
                        if (oldFps <= 40) {
                            --fpsCounter.histogram[oldFps];
                        } else {
                            --fpsCounter.histogram[40];
                        }
                        fpsCounter.totalMillis -= oldDt;
                    }
                    fpsCounter.window[fpsCounter.bufferCount] = dt;
                    int fps = 1000 / dt;
                    if (fps <= 40) {
                        ++fpsCounter.histogram[fps];
                    } else {
                        ++fpsCounter.histogram[40];
                    }
                    fpsCounter.totalMillis += dt;
                    // Cleared whenever the statistics change.
                    fpsCounter.cachedSummary = null;
                }
            }
            fpsCounter.sampleCount++;
            fpsCounter.startTime = now;
            // Slot 0 comes round once per pass through the window, which limits debug redraws to
            // one per window length of frames.
            if (fpsCounter.bufferCount == 0) {
                DebugView.refresh();
            }
        }
    }
}
