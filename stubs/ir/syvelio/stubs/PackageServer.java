package ir.syvelio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Stand-in for the offline package server, which can't be had here: an HTTP server on a free
 * localhost port that serves the packages of a folder, a subfolder each. {@code /offline/profile.json}
 * lists them, {"V": 1, "PKG": {package: {"files": {key: size}}}}, a key being
 * {@code package/file}; {@code /offline/files/<key>} serves the file.
 */
public final class PackageServer
{

    private final Path folder;
    private final HttpServer server;

    private PackageServer(Path folder) throws IOException
    {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/offline", this::handle);
        server.start();
    }

    /** Serves the packages of the folder. */
    public static PackageServer start(Path folder) throws IOException
    {
        return new PackageServer(folder);
    }

    /** Serves the packages in stubs/offline-packages. */
    public static PackageServer start() throws IOException
    {
        return start(Path.of("stubs", "offline-packages"));
    }

    /** The address the app's preference key_offline_server_url takes. */
    public String url()
    {
        return "http://localhost:" + server.getAddress().getPort() + "/offline";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath().substring("/offline/".length());
        if (path.equals("profile.json"))
        {
            reply(exchange, 200, profile());
            return;
        }
        Path file = folder.resolve(path.substring("files/".length())).normalize();
        if (!path.startsWith("files/") || !file.startsWith(folder.normalize()) || !Files.isRegularFile(file))
        {
            reply(exchange, 404, new byte[0]);
            return;
        }
        reply(exchange, 200, Files.readAllBytes(file));
    }

    private byte[] profile() throws IOException
    {
        StringBuilder json = new StringBuilder("{\"V\": 1, \"PKG\": {");
        try (Stream<Path> packages = Files.list(folder).filter(Files::isDirectory).sorted())
        {
            String separator = "";
            for (Path pkg : (Iterable<Path>) packages::iterator)
            {
                json.append(separator).append('"').append(pkg.getFileName()).append("\": {\"files\": {");
                separator = ", ";
                try (Stream<Path> files = Files.list(pkg).filter(Files::isRegularFile).sorted())
                {
                    String fileSeparator = "";
                    for (Path file : (Iterable<Path>) files::iterator)
                    {
                        json.append(fileSeparator).append('"').append(pkg.getFileName()).append('/').append(file.getFileName())
                                .append("\": ").append(Files.size(file));
                        fileSeparator = ", ";
                    }
                }
                json.append("}}");
            }
        }
        return json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException
    {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
