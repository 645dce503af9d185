package ir.syvelio.mytools.apps.translate.inputs;

/**
 * Told when an instant translation ends: 1 when it succeeded, 0 when it failed.
 */
public interface InstantTranslationListener {
    /**
     * Never called for a translation that a newer text replaced, or one that finished after
     * stop().
     */
    void onInstantTranslation(int result);
}
