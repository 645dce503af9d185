/*
 * Picks the focus strategy on the main thread once the preview starts. With continuous picture
 * focus it registers the move callback and turns continuous mode on. Otherwise it turns that mode
 * off and starts the periodic loop of StartFocusTask and FocusCompleteCallback.
 */
package ir.syvelio.mytools.goggles.camera;

import android.hardware.Camera;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;

final class FocusMonitorTask implements Runnable {
    final FocusProcessor processor;

    FocusMonitorTask(FocusProcessor processor) {
        this.processor = processor;
    }

    @Override
    // Chooses between continuous and periodic autofocus.
    public final void run() {
        MainThreadChecks.assertMainThread();
        // Determine if continuous picture mode is possible.
        if (processor.service.getSettings().continuousPictureFocusCapable && !processor.manualFocus) {
            CameraService service = processor.service;
            Camera.AutoFocusMoveCallback callback = processor.moveCallback;
            service.executor.execute(new AutoFocusMoveTask(service, callback));
            CameraSettings settings = processor.service.getSettings();
            // getSettings returns a copy, so the mode changes only through updateSettings;
            // CameraManager.surfaceChanged normally has it on already.
            if (!settings.continuousAutofocus) {
                settings.continuousAutofocus = true;
                processor.service.updateSettings(settings);
            } else {
                CameraService service1 = processor.service;
                service1.executor.execute(new CancelAutoFocusTask(service1));
            }
        } else {

            CameraSettings cameraSettings = processor.service.getSettings();
            if (cameraSettings.continuousAutofocus) {
                cameraSettings.continuousAutofocus = false;
                processor.service.updateSettings(cameraSettings);
            }

            // Removing first keeps at most one restart queued when the monitor runs again.
            processor.handler.removeCallbacks(processor.restartFocus);
            processor.handler.post(processor.restartFocus);
        }
    }
}
