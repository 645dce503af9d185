package ir.syvelio.mytools.apps.unveil.textinput;

/**
 * Receives exactly one outcome per result delivery: ready, empty or cancelled.
 */
public interface ResultListener {

    /**
     * Called when the suggestions are updated.
     */
    void onResultsReady();

    /**
     * Called when there are no results or failed results.
     */
    void onEmpty();

    /**
     * Called when the results are cancelled, e.g. if an input session is ended.
     */
    void onCancelled();
}
