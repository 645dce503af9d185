/*
 * Activity that times the point tracker on image sequences, with the work on a thread started in
 * onCreate with a SequenceEvaluator. evaluateDirectory fills the latency and stability lists for
 * one directory. recordResults copies them into the per-sequence arrays at the next free slot.
 * Because evaluateDirectory clears both lists, recordResults must run after each directory and
 * before the next one starts. friendlyNames, the two arrays and currentDirectory are package
 * fields that something else must set first: the arrays sized for every sequence, and
 * currentDirectory naming the directory just evaluated.
 */
package ir.syvelio.mytools.apps.unveil;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.unveil.sensors.proxies.camera.ImageSequenceCamera;
import ir.syvelio.mytools.goggles.camera.PreviewFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks every image sequence, frame by frame, and keeps each frame's latency (ms) and the
 * tracking's stability per sequence; returns RESULT_OK when all are done.
 */
public class TrackingSequenceActivity extends Activity
{

    final Logger logger = new Logger("TrackingSequence");
    String[] friendlyNames;
    int[][] latenciesPerSeq;
    int[][] stabilitiesPerSeq;
    String currentDirectory;
    int currentDirIndex;
    private int recorded;
    private final List<Integer> latencies = new ArrayList<Integer>();
    private final List<Integer> stabilities = new ArrayList<Integer>();

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.tracking_test);
        new Thread(new SequenceEvaluator(this), "TrackingSequence").start();
    }

    /** Tracks the directory's images in turn, from the first, timing each. */
    void evaluateDirectory(String directory)
    {
        // Views may only be touched on the UI thread, so the label is set through runOnUiThread.
        runOnUiThread(() -> ((TextView) findViewById(ViewIds.tracking_view)).setText(directory));
        // A new tracker for each directory means the first frame is not compared with the previous
        // sequence's last frame. That first frame always scores 100.
        PointTracker tracker = new PointTracker();
        latencies.clear();
        stabilities.clear();
        for (File image : ImageSequenceCamera.getImages(directory))
        {
            // The timed span includes decoding the image into a frame as well as tracking it.
            long start = SystemClock.elapsedRealtime();
            PreviewFrame frame = ImageSequenceCamera.loadFrame(image);
            // Files that do not decode leave no entry, so a sequence's arrays can be shorter than
            // its file count.
            if (frame != null)
            {
                tracker.process(frame);
                latencies.add((int) (SystemClock.elapsedRealtime() - start));
                stabilities.add(tracker.stability);
                logger.log("%s frame %d: %d ms, stability %d", directory, currentDirIndex, latencies.get(latencies.size() - 1), tracker.stability);
                currentDirIndex++;
            }
        }
    }

    /** Keeps the figures of the directory just evaluated. */
    void recordResults()
    {
        // recorded is the next free slot. If the arrays are too short, this throws
        // ArrayIndexOutOfBoundsException.
        friendlyNames[recorded] = new File(currentDirectory).getName();
        latenciesPerSeq[recorded] = latencies.stream().mapToInt(Integer::intValue).toArray();
        stabilitiesPerSeq[recorded] = stabilities.stream().mapToInt(Integer::intValue).toArray();
        recorded++;
    }
}
