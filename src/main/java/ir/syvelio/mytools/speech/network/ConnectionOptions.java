package ir.syvelio.mytools.speech.network;

/**
 * How long a connection waits for the server's answer.
 */
public final class ConnectionOptions {
    /**
     * Read timeout for the server's responses, in milliseconds: 30 seconds.
     */
    public int readTimeoutMillis = 30000;
}
