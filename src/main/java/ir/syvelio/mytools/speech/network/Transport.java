package ir.syvelio.mytools.speech.network;

import ir.syvelio.common.base.Supplier;
import ir.syvelio.messages4.MessagePair;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a streaming POST to one of the two addresses a pair names: the first, or the second for
 * the fallback.
 */
public final class Transport {
    private final Supplier endpoints;
    private final boolean fallback;

    public Transport(Supplier endpoints, boolean fallback) {
        this.endpoints = endpoints;
        this.fallback = fallback;
    }

    public HttpURLConnection open() throws IOException {
        MessagePair pair = (MessagePair) endpoints.get();
        HttpURLConnection connection = (HttpURLConnection) new URL(
                fallback ? pair.second.host : pair.first.host).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Chunked mode streams the body in 4096-byte chunks without knowing its length up front.
        connection.setChunkedStreamingMode(4096);
        // The connect timeout is 10 seconds; the caller sets the read timeout.
        connection.setConnectTimeout(10000);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        return connection;
    }
}
