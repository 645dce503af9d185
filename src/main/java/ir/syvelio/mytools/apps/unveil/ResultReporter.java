/*
 * When run, stores the activity tracker's performance and CPU figures in an Intent under
 * "performance_key" and "cpu_key", returns it as RESULT_OK, and finishes the activity.
 */
package ir.syvelio.mytools.apps.unveil;

import android.app.Activity;
import android.content.Intent;

final class ResultReporter implements Runnable {

    final TrackingTestActivity activity;

    ResultReporter(TrackingTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The tracker is read only now, so the figures are those current when run executes.
        Intent intent = new Intent();
        intent.putExtra("performance_key", this.activity.performanceTracker.getPerformance());
        intent.putExtra("cpu_key", this.activity.performanceTracker.getCpu());
        // setResult must come before finish for the intent to reach the caller.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

}
