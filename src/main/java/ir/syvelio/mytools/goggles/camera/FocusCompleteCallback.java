/*
 * Ends each autofocus pass on the main thread. It clears the focusing flag, then either runs a
 * queued pendingTask once or schedules the next pass through StartFocusTask, which keeps the
 * periodic focus loop going.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;
import ir.syvelio.mytools.goggles.ui.DebugView;

final class FocusCompleteCallback implements Camera.AutoFocusCallback {
    final FocusProcessor processor;

    FocusCompleteCallback(FocusProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        MainThreadChecks.assertMainThread();
        processor.focusing = false;
        DebugView.focusMoving = processor.focusing;
        DebugView.refresh();
        // A pending task replaces the scheduled restart, so the loop continues only if that task
        // starts it again.
        if (processor.pendingTask != null) {
            processor.pendingTask.run();
            processor.pendingTask = null;
        } else {
            // Schedule another autofocus in 2 seconds.
            processor.handler.postDelayed(processor.restartFocus, 2000L);
        }
    }
}
