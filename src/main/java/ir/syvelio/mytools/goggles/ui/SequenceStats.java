/*
 * Volatile counters that other threads update and DebugView reads on each draw.
 */
package ir.syvelio.mytools.goggles.ui;

public final class SequenceStats {
    public volatile int seqSent, hiSeqRecv, hiSeqCompleted, resultNum;
}
