package ir.syvelio.mytools.speech.audio;

/**
 * The owner of an {@link AudioController}; declares no methods.
 */
public interface AudioCallback {
}
