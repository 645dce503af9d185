/*
 * Writes a whole request to one output: the producer's message framed by its length, then the body
 * until its stream ends.
 */
package ir.syvelio.mytools.speech.network.request;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The request message, prefixed with its length, followed by the streamed body.
 */
public final class StreamingNetworkRequest implements NetworkRequest {
    private final RequestProducer producer;
    private final InputStreamBody body;

    public StreamingNetworkRequest(RequestProducer producer, InputStreamBody body) {
        this.producer = producer;
        this.body = body;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        byte[] request = producer.buildRequest().c();
        DataOutputStream data = new DataOutputStream(out);
        // writeInt writes four big-endian bytes, so a 300-byte message is prefixed 00 00 01 2C.
        data.writeInt(request.length);
        data.write(request);
        body.writeTo(data);
        // Closing the wrapper also closes out.
        data.close();
    }
}
