package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages3.Document;
import ir.syvelio.mytools.speech.network.request.DocumentTasks;
import ir.syvelio.mytools.speech.params.RequestParams;

/**
 * Fetches data needed for speech results.
 */
public final class RequestFetcher {
    final RequestParams params;
    final String queryText;

    public RequestFetcher(String query, RequestParams params) {
        this.queryText = query;
        this.params = params;
    }

    /**
     * Returns null when the document task throws, so callers must accept a missing result.
     */
    final Document fetchSpeechResult() {
        Document speechResult = null;

        try {
            // The language tag is fixed here, independent of the query text.
            speechResult = (Document)(DocumentTasks.create(params.collectionSource, params.settings, params.deviceInfo, "en-US")).call();
        } catch (Exception e) {
            // A failed fetch leaves the header out of the request.
        }

        return speechResult;
    }
}
