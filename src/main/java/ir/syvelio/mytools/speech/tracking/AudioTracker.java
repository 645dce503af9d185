package ir.syvelio.mytools.speech.tracking;

/**
 * Told of the audio a session records; declares no methods.
 */
public interface AudioTracker {
}
