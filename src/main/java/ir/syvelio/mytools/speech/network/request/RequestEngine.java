package ir.syvelio.mytools.speech.network.request;

import ir.syvelio.mytools.speech.params.SessionParams;

import java.io.InputStream;

/**
 * Builds the requests of a session.
 */
public interface RequestEngine {
    void init(SessionParams params);

    /**
     * The body is the stream the request's payload is read from.
     */
    NetworkRequest createRequest(InputStream body);
}
