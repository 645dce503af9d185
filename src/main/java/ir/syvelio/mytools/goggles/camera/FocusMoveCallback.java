/*
 * Receives the camera's focus movement reports in continuous mode, registered by
 * AutoFocusMoveTask. It mirrors them into the focusing flag that FocusProcessor stamps on frames,
 * and into DebugView.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;
import ir.syvelio.mytools.goggles.ui.DebugView;

final class FocusMoveCallback implements Camera.AutoFocusMoveCallback {
    final FocusProcessor processor;

    FocusMoveCallback(FocusProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onAutoFocusMoving(boolean start, Camera camera) {
        MainThreadChecks.assertMainThread();

        processor.focusing = start;
        DebugView.focusMoving = processor.focusing;
        DebugView.refresh();
    }
}
