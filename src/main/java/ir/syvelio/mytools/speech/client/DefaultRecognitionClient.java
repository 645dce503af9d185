/*
 * start blocks its caller for the whole session: it opens the audio once, then on each attempt
 * opens a connection, streams the request with the audio and hands every envelope to the session
 * listener. An attempt succeeds when the response stream ends cleanly. A failure goes to the error
 * policy, and when the policy declines or shutdown was called, the session gets onError once.
 * shutdown may be called from another thread: it sets the flag and disconnects the live
 * connection, so a blocked write or read fails.
 */
package ir.syvelio.mytools.speech.client;

import ir.syvelio.messages3.Envelope;
import ir.syvelio.mytools.speech.SpeechResponse;
import ir.syvelio.mytools.speech.audio.EncoderConfig;
import ir.syvelio.mytools.speech.callback.ResponseListener;
import ir.syvelio.mytools.speech.exception.NetworkRecognizeException;
import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.logs.EventLog;
import ir.syvelio.mytools.speech.network.Transport;
import ir.syvelio.mytools.speech.network.request.RequestEngine;
import ir.syvelio.mytools.speech.params.SessionParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

/**
 * Posts the request and the audio to the recognizer, then reads back the stream of envelopes,
 * each a length-prefixed message. A failed attempt is tried again, on the fallback when there is
 * one, while the error policy allows; the audio sent so far is sent again from its start.
 */
public final class DefaultRecognitionClient implements RecognitionClient {
    private final Transport primary;
    private final Transport fallback;
    private final ErrorPolicy errorPolicy;
    private final RequestEngine engine;
    /**
     * Volatile so that shutdown, on another thread, sees the current attempt's connection.
     */
    private volatile HttpURLConnection connection;
    private volatile boolean shutdown;

    public DefaultRecognitionClient(Transport primary, Transport fallback, ErrorPolicy errorPolicy,
            ExecutorService executor, RequestEngine engine, EventLog eventLog) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorPolicy = errorPolicy;
        this.engine = engine;
    }

    @Override
    public void start(EncoderConfig encoderConfig, ResponseListener session, SessionParams params) {
        // The policy and the engine are reset for this session before any attempt.
        errorPolicy.reset();
        engine.init(params);
        // Grows with every audio byte read during any attempt, and a retry sends it first: if the
        // first attempt read 6400 bytes before failing, the second sends those 6400 bytes, then
        // keeps reading live audio and copies the new bytes too.
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Opening starts the recording, once per session; all attempts share this stream, and the
        // finally block closes it.
        InputStream audio = encoderConfig.open();
        try {
            Transport transport = primary;
            while (!shutdown) {
                RecognizeException error;
                // Cleared so that, if open throws, the finally block does not disconnect the
                // previous attempt's connection again.
                connection = null;
                try {
                    connection = transport.open();
                    // The snapshot of sent is taken here, before the new Recorded adds to it, so
                    // no byte is sent twice within one request.
                    engine.createRequest(new SequenceInputStream(
                            new ByteArrayInputStream(sent.toByteArray()), new Recorded(audio, sent)))
                            .writeTo(connection.getOutputStream());
                    // Any status but 200 becomes an IOException, the same network error as an
                    // unreachable host.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    error = readResponses(new DataInputStream(connection.getInputStream()), session);
                    if (error == null) {
                        // A null result, meaning a clean end of the stream or a shutdown while
                        // reading, ends the session without onError.
                        return;
                    }
                } catch (IOException e) {
                    error = new NetworkRecognizeException("Recognizer unreachable", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // A client that was shut down reports its last error instead of trying again.
                if (shutdown || !errorPolicy.shouldRetry(error)) {
                    session.onError(error);
                    return;
                }
                // After the first failure every later attempt uses the fallback; without one, the
                // primary is tried again.
                if (fallback != null) {
                    transport = fallback;
                }
            }
        } finally {
            // Closing the pipe's read end makes the recording thread's next write fail, which ends
            // its loop.
            closeQuietly(audio);
        }
    }

    /** Passes each envelope on; returns the error an error envelope carries, else null. */
    private RecognizeException readResponses(DataInputStream in, ResponseListener session)
            throws IOException {
        while (!shutdown) {
            int length;
            try {
                // Each envelope starts with a four-byte big-endian length: 00 00 00 05 is followed
                // by a five-byte message. The stream ending here, between envelopes, is a clean
                // end; ending inside readFully throws an IOException and counts as a network
                // failure.
                length = in.readInt();
            } catch (EOFException e) {
                return null;
            }
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            Envelope envelope = new Envelope();
            envelope.mergeFrom(bytes, length);
            // The error policy decides whether an envelope carries an error; reading stops at that
            // envelope, and the envelopes before it have already been passed on.
            RecognizeException error = errorPolicy.toException(envelope);
            if (error != null) {
                return error;
            }
            session.onResult(new SpeechResponse(envelope));
        }
        // Reached only when shutdown is set while reading; the caller then returns without
        // onError.
        return null;
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void shutdown() {
        shutdown = true;
        // Read once into a local, since the attempt's thread may replace the field meanwhile.
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    /** The audio, keeping a copy of what has been read so that a retry can send it again. */
    private static final class Recorded extends FilterInputStream {
        private final ByteArrayOutputStream copy;

        Recorded(InputStream in, ByteArrayOutputStream copy) {
            super(in);
            this.copy = copy;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = super.read(b, off, len);
            // A return of -1 at the end of the audio, or of 0, adds nothing to the copy.
            if (n > 0) {
                copy.write(b, off, n);
            }
            return n;
        }
    }
}
