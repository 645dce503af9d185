package ir.syvelio.mytools.speech.network;

import ir.syvelio.messages3.RootMessage;
import ir.syvelio.mytools.speech.callback.ResponseListener;

/**
 * A request to the server: opened with its first message, then more messages, and the server's
 * responses to the listener.
 */
public interface Connection {
    /**
     * Call once, before send; the request becomes the first message.
     */
    void start(ResponseListener listener, RootMessage request);

    void send(RootMessage message);

    void close();
}
