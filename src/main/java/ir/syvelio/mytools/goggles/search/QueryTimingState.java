package ir.syvelio.mytools.goggles.search;

/**
 * Class for storing current query timing information
 */
public final class QueryTimingState {
    int attempts;
    long startTimeMillis;
    volatile boolean cancelled;
}
