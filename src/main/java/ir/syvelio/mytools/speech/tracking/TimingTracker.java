package ir.syvelio.mytools.speech.tracking;

/**
 * Told of a session's timings; declares no methods.
 */
public interface TimingTracker {
}
