package ir.syvelio.mytools.speech.embedded;

/**
 * Modes of the on-device recognizer.
 */
public enum Greco3Mode {
    /**
     * Sole constant, so values() yields exactly this one mode.
     */
    ENDPOINTER_VOICESEARCH
}
