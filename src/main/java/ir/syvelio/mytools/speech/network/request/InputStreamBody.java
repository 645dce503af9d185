/*
 * Copies a request body from a stream to an output in 4096-byte chunks.
 */
package ir.syvelio.mytools.speech.network.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A body copied from a stream until it ends.
 */
public final class InputStreamBody {
    private final InputStream in;

    public InputStreamBody(InputStream in) {
        this.in = in;
    }

    public void writeTo(OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int n;
        // Stops when read returns -1 at the end of the stream; neither stream is closed here.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
