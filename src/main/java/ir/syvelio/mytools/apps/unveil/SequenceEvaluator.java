/*
 * Drives the activity directly, setting shared fields its methods read, then calling
 * evaluateDirectory and recordResults in that order for each sequence.
 */
package ir.syvelio.mytools.apps.unveil;

import android.app.Activity;
import android.util.Pair;

import ir.syvelio.mytools.apps.unveil.sensors.proxies.camera.ImageSequenceCamera;

/**
 * Walks every image sequence directory on the activity's behalf. It fills the activity's
 * per-sequence result fields, then finishes the activity with Activity.RESULT_OK.
 */
final class SequenceEvaluator implements Runnable {

    final TrackingSequenceActivity activity;

    SequenceEvaluator(TrackingSequenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Pair[] sequences = ImageSequenceCamera.getImageSequenceDirectories(this.activity);
        // The arrays are sized to every sequence, skipped ones included; with none, they are
        // empty, the loop does nothing and the activity still finishes with RESULT_OK.
        this.activity.friendlyNames = new String[sequences.length];
        this.activity.latenciesPerSeq = new int[sequences.length][];
        this.activity.stabilitiesPerSeq = new int[sequences.length][];
        for (Pair currSeq : sequences) {
            // Set before the prefix check, so after the loop it names the last sequence even if
            // skipped.
            this.activity.currentDirectory = (String) currSeq.second;
            // Bundled asset sequences are skipped
            if (!((String) currSeq.second).startsWith("asset")) {
                this.activity.logger.log("<<<<<<<<<<<< EVALUATING %s >>>>>>>>>>>>>>", this.activity.currentDirectory);
                // Reset so each evaluated directory starts at index 0.
                this.activity.currentDirIndex = 0;
                this.activity.evaluateDirectory(this.activity.currentDirectory);
                this.activity.recordResults();
            }
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

}
