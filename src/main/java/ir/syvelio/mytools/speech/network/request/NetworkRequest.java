package ir.syvelio.mytools.speech.network.request;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body that writes itself to a connection.
 */
public interface NetworkRequest {
    /**
     * StreamingNetworkRequest closes the stream it is given when done.
     */
    void writeTo(OutputStream out) throws IOException;
}
