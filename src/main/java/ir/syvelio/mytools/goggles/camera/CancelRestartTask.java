/*
 * Main-thread task that removes a pending periodic focus restart from the focus processor's
 * handler.
 */
package ir.syvelio.mytools.goggles.camera;

import ir.syvelio.mytools.goggles.util.MainThreadChecks;

final class CancelRestartTask implements Runnable {
    final FocusProcessor processor;

    CancelRestartTask(FocusProcessor processor) {
        this.processor = processor;
    }

    @Override
    // Stops the periodic autofocus unless continuous focus is available.
    public final void run() {
        MainThreadChecks.assertMainThread();
        // Devices with continuous picture focus keep any queued restart; removeCallbacks drops
        // every queued post of it.
        if (!processor.service.getSettings().continuousPictureFocusCapable) {
            processor.handler.removeCallbacks(processor.restartFocus);
        }
    }
}
