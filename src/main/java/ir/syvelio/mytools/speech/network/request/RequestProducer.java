package ir.syvelio.mytools.speech.network.request;

import ir.syvelio.messages3.RootMessage;

import java.io.IOException;

/**
 * Builds the message that opens a request.
 */
public abstract class RequestProducer {
    /**
     * StreamingNetworkRequest calls this once per write, before any byte is written.
     */
    public abstract RootMessage buildRequest() throws IOException;
}
