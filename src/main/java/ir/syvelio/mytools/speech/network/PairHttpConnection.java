/*
 * connection is the switch shared by all methods: start sets it only once the output stream
 * exists, close clears it, and send and the reader thread stop when it is gone.
 */
package ir.syvelio.mytools.speech.network;

import ir.syvelio.messages3.Envelope;
import ir.syvelio.messages3.RootMessage;
import ir.syvelio.messages4.MessagePair;
import ir.syvelio.mytools.speech.callback.ResponseListener;
import ir.syvelio.mytools.speech.exception.NetworkRecognizeException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * One streaming POST to the pair's first address: each message goes out prefixed with its
 * length. The message that marks the end (hidden) closes the request; the server's envelopes,
 * also length-prefixed, then go to the listener on a thread of their own.
 */
public final class PairHttpConnection implements Connection {
    private final MessagePair pair;
    private final ConnectionOptions options;
    /**
     * Volatile: the reader thread compares it with its own copy while close may clear it from
     * another thread.
     */
    private volatile HttpURLConnection connection;
    private DataOutputStream out;
    private ResponseListener listener;

    public PairHttpConnection(MessagePair pair, ConnectionOptions options) {
        this.pair = pair;
        this.options = options;
    }

    @Override
    public void start(ResponseListener listener, RootMessage request) {
        this.listener = listener;
        try {
            HttpURLConnection opened = new Transport(() -> pair, false).open();
            opened.setReadTimeout(options.readTimeoutMillis);
            out = new DataOutputStream(opened.getOutputStream());
            // Set last, so send never sees a connection without its output stream.
            connection = opened;
        } catch (IOException e) {
            // After a failed open the opening message is not sent; the listener gets the error
            // instead.
            fail(e);
            return;
        }
        send(request);
    }

    @Override
    public void send(RootMessage message) {
        // After close or a failed start, messages are dropped silently.
        if (connection == null) {
            return;
        }
        try {
            byte[] bytes = message.c();
            out.writeInt(bytes.length);
            out.write(bytes);
            if (message.hidden) {
                out.close();
                // The output must be closed before the response can be read; the reading then runs
                // off the caller's thread.
                new Thread(this::readResponses, "PairHttpConnection").start();
            }
        } catch (IOException e) {
            fail(e);
        }
    }

    private void readResponses() {
        HttpURLConnection current = connection;
        try {
            if (current.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + current.getResponseCode());
            }
            DataInputStream in = new DataInputStream(current.getInputStream());
            // Ends once close clears the field, since it no longer equals the copy taken at entry.
            while (connection == current) {
                int length;
                try {
                    length = in.readInt();
                } catch (EOFException e) {
                    // An end before a length prefix finishes quietly; an end inside a message
                    // raises from readFully and is reported.
                    return;
                }
                // A prefix of 12 reads exactly the next 12 bytes as one envelope.
                byte[] bytes = new byte[length];
                in.readFully(bytes);
                Envelope envelope = new Envelope();
                envelope.mergeFrom(bytes, length);
                listener.onResult(envelope);
            }
        } catch (IOException e) {
            // Errors caused by close, such as from its disconnect, are not reported.
            if (connection == current) {
                fail(e);
            }
        }
    }

    private void fail(IOException e) {
        close();
        listener.onError(new NetworkRecognizeException("Search server unreachable", e));
    }

    @Override
    public void close() {
        HttpURLConnection current = connection;
        connection = null;
        if (current != null) {
            current.disconnect();
        }
    }
}
