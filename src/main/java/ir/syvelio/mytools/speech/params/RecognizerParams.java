/*
 * Bundles what a recognizer is built with into one object whose fields are set once.
 */
package ir.syvelio.mytools.speech.params;

import ir.syvelio.mytools.speech.client.ErrorPolicy;
import ir.syvelio.mytools.speech.network.Transport;

/**
 * The settings, the two transports and the error policy a recognizer runs with.
 */
public final class RecognizerParams {
    public final RecognizerSettings settings;
    /**
     * Each Transport opens its connection only when asked, so holding both costs no connection
     * until used.
     */
    public final Transport primaryConnectionFactory;
    public final Transport fallbackConnectionFactory;
    /**
     * Judges each failure: whether it is retried and whether it is an auth error.
     */
    public final ErrorPolicy errorPolicy;

    public RecognizerParams(RecognizerSettings settings, Transport primaryConnectionFactory,
            Transport fallbackConnectionFactory, ErrorPolicy errorPolicy) {
        this.settings = settings;
        this.primaryConnectionFactory = primaryConnectionFactory;
        this.fallbackConnectionFactory = fallbackConnectionFactory;
        this.errorPolicy = errorPolicy;
    }
}
