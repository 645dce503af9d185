package ir.syvelio.mytools.apps.unveil;

import android.os.SystemClock;

/**
 * How fast frames are tracked: frames a second, and the CPU time the tracking thread spent.
 */
final class PerformanceTracker
{

    private int frames;
    private long elapsedMillis;
    private long cpuMillis;

    /** Counts a frame that took from the two starting times to now. */
    void record(long startMillis, long startCpuMillis)
    {
        frames++;
        elapsedMillis += SystemClock.elapsedRealtime() - startMillis;
        // currentThreadTimeMillis counts only the calling thread, so record must run on the thread
        // that took startCpuMillis.
        cpuMillis += SystemClock.currentThreadTimeMillis() - startCpuMillis;
    }

    /** Frames a second. */
    float getPerformance()
    {
        // For example, 10 frames in 250 ms gives 40. A zero total is treated as 1 ms, so 10 frames
        // then give 10000.
        return elapsedMillis == 0 ? frames * 1000f : frames * 1000f / elapsedMillis;
    }

    /** Milliseconds of CPU time. */
    long getCpu()
    {
        return cpuMillis;
    }
}
