package ir.syvelio.mytools.speech.embedded;

/**
 * Grammars of the on-device recognizer.
 */
public enum Greco3Grammar {
    /**
     * Sole constant, so values() yields exactly this one grammar.
     */
    CONTACT_DIALING
}
