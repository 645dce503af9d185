/*
 * Activity that measures tracking speed on one still image. A thread started in onCreate loads the
 * image named by a preference up to FRAMES times. It tracks each frame and adds the frame's
 * wall-clock and CPU time to performanceTracker. It then hands a ResultReporter to the UI thread.
 */
package ir.syvelio.mytools.apps.unveil;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.unveil.sensors.proxies.camera.ImageSequenceCamera;
import ir.syvelio.mytools.goggles.camera.PreviewFrame;

import java.io.File;

/**
 * Tracks the image the preference camera_static_image_key names, as the camera would show it
 * for a number of frames, and returns how fast it went to its caller.
 */
public class TrackingTestActivity extends Activity implements Runnable
{

    static final int FRAMES = 10;

    final PerformanceTracker performanceTracker = new PerformanceTracker();
    private final PointTracker tracker = new PointTracker();

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.tracking_test);
        new Thread(this, "TrackingTest").start();
    }

    public void run()
    {
        // If the preference is unset, the path is empty and the image does not decode. The loop
        // then stops on its first pass, leaving performanceTracker with zero frames.
        String image = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(StringResources.camera_static_image_key), "");
        for (int i = 0; i < FRAMES; i++)
        {
            long start = SystemClock.elapsedRealtime();
            // This is CPU time of the current thread, so the figure only holds because record is
            // called on this same thread.
            long startCpu = SystemClock.currentThreadTimeMillis();
            PreviewFrame frame = ImageSequenceCamera.loadFrame(new File(image));
            if (frame == null)
            {
                break;
            }
            tracker.process(frame);
            performanceTracker.record(start, startCpu);
        }
        runOnUiThread(new ResultReporter(this));
    }
}
