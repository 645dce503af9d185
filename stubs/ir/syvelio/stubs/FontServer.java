package ir.syvelio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the font server, which can't be had here: an HTTP server on a free localhost port
 * that answers {@code /fonts/<name>.ttf} with a copy of a font this machine has (Debian's
 * fonts-dejavu-core), whatever the name.
 */
public final class FontServer
{

    private static final Path FONT = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    private final HttpServer server;

    private FontServer() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/fonts/", this::handle);
        server.start();
    }

    public static FontServer start() throws IOException
    {
        return new FontServer();
    }

    /** The address the app's preference key_font_server_url takes. */
    public String url()
    {
        return "http://localhost:" + server.getAddress().getPort() + "/fonts/";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        if (!exchange.getRequestURI().getPath().endsWith(".ttf"))
        {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] font = Files.readAllBytes(FONT);
        exchange.sendResponseHeaders(200, font.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(font);
        }
    }
}
