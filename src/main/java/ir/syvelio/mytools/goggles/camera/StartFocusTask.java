/*
 * Starts one periodic autofocus pass. On the main thread it marks focusing and updates DebugView,
 * then queues AutoFocusTask on the camera executor; FocusCompleteCallback later schedules it again
 * through the handler.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;
import ir.syvelio.mytools.goggles.ui.DebugView;

final class StartFocusTask implements Runnable {
    final FocusProcessor processor;

    StartFocusTask(FocusProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        MainThreadChecks.assertMainThread();
        processor.focusing = true;
        DebugView.focusMoving = processor.focusing;
        DebugView.refresh();

        CameraService service = processor.service;
        Camera.AutoFocusCallback callback = processor.focusCallback;
        service.executor.execute(new AutoFocusTask(service, callback));
    }
}
