/*
 * Summarizes frame timing as text: the average frame rate over the sampled frames, the histogram
 * buckets where the running count reaches each quarter, and the buffer count out of the window
 * size. Once computed, the summary is cached and returned as is.
 */
package ir.syvelio.mytools.goggles.camera;

import android.text.TextUtils;

/**
 * Tracks frame rate statistics and summarizes them as text.
 */
public final class FpsCounter {
    volatile String cachedSummary = null;
    final int[] window = new int[40];
    final int[] histogram = new int[41]; // buckets for 0, 1, ... 40

    long startTime = 0L;

    int sampleCount = 0;
    int totalMillis = 0;

    int bufferCount = 0;


    public FpsCounter() {

    }

    public final String summarize() {
        final String summary;
        if (cachedSummary != null) {
            summary = cachedSummary;
        } else {
            // Samples beyond the window length are not counted; with none the summary is empty.
            final int samples = Math.min(sampleCount, window.length);
            if (samples == 0) {
                summary = "";
            } else {
                final int statBucketCount = 5;
                Integer[] votes = new Integer[statBucketCount];
                for (int stat = 0; stat < votes.length; stat++) {
                    votes[stat] = -1;
                }

                // Record the buckets at which the running count reaches each quarter of the samples.
                int voteIndex = 0;
                int statBucket = 0;
                for (int bucketIndex = 0; bucketIndex <= 40; bucketIndex++) {
                    if (histogram[bucketIndex] != 0) {
                        statBucket += histogram[bucketIndex];
                        // Each non-empty bucket fills at most one vote, and votes never reached
                        // stay -1. Example: 8 samples split evenly between buckets 30 and 33 give
                        // votes 30,33,-1,-1,-1.
                        if (statBucket >= voteIndex * samples / 4) {
                            votes[voteIndex] = bucketIndex;
                            voteIndex++;
                        }
                    }
                }

                // Example: 8 samples over 264 ms average 33 ms, about 30.3 fps.
                float fps = 1000.0f / ((float) totalMillis / samples);
                cachedSummary = String.format("%2.1f  [%s] %d/%d", fps, TextUtils.join(",", votes), bufferCount, window.length);
                summary = cachedSummary;
            }
        }
        return summary;
    }
}
