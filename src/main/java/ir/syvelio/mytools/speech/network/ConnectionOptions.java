package ir.syvelio.mytools.speech.network;

/**
 * How long a connection waits to connect and for the server's answer.
 */
public final class ConnectionOptions {
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 30000;
}
