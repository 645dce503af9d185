package ir.syvelio.stubs;

import static ir.syvelio.stubs.Wire.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Stand-in for the visual search service, which can't be had here: an HTTP server on a free
 * localhost port. It reads the request as the app's PairHttpConnection writes it (length-prefixed
 * messages: the opening one with the request settings in its footer, field 293101, then the JPEG
 * image in field 35570342, then the end) and "reads" one word for each dark region of the image:
 * the region's shade in sixteenths of full brightness picks the word among those of
 * stubs/translation-words.txt in the language the settings ask for (black the first). It answers
 * one length-prefixed envelope whose status lists the text boxes in reading order; a language it
 * has no words for, or an image it can't decode, is answered with error envelope code 2, count 400.
 */
public final class VisualSearchService
{
    private final HttpServer server;
    private int requests;

    private VisualSearchService() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/visualsearch", this::handle);
        server.start();
    }

    public static VisualSearchService start() throws IOException
    {
        return new VisualSearchService();
    }

    public String url()
    {
        return "http://localhost:" + server.getAddress().getPort() + "/visualsearch";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        DataInputStream in = new DataInputStream(exchange.getRequestBody());
        String language = "";
        byte[] image = null;
        long sequence = 0;
        while (true)
        {
            byte[] message;
            try
            {
                message = new byte[in.readInt()];
            }
            catch (EOFException end)
            {
                break;
            }
            in.readFully(message);
            byte[] footer = field(message, 293101);
            if (footer != null)
            {
                byte[] settings = field(footer, 1);
                byte[] tag = settings == null ? null : field(settings, 3);
                language = tag == null ? "" : new String(tag, StandardCharsets.UTF_8);
            }
            byte[] chunk = field(message, 35570342);
            if (chunk != null)
            {
                sequence = varint(chunk, 1, 0);
                image = field(field(chunk, 3), 2);
            }
        }
        List<String> words = words(language);
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        exchange.sendResponseHeaders(200, 0);
        DataOutputStream out = new DataOutputStream(exchange.getResponseBody());
        if (words.isEmpty() || picture == null)
        {
            send(out, concat(varint(1, 2), varint(2, 400),
                    bytes(3, (words.isEmpty() ? "No words for " + language : "Unreadable image").getBytes(StandardCharsets.UTF_8))));
        }
        else
        {
            ByteArrayOutputStream boxes = new ByteArrayOutputStream();
            List<String> text = new ArrayList<>();
            for (int[] region : darkRegions(picture))
            {
                String word = words.get(Math.min(region[4] / 16, words.size() - 1));
                text.add(word);
                byte[] box = concat(varint(1, region[0]), varint(2, region[1]), varint(3, region[2]), varint(4, region[3]));
                boxes.writeBytes(bytes(2, concat(bytes(1, word.getBytes(StandardCharsets.UTF_8)), bytes(2, box))));
            }
            byte[] status = concat(varint(1, sequence), bytes(2, bytes(1, ("request-" + ++requests).getBytes(StandardCharsets.UTF_8))));
            if (!text.isEmpty())
            {
                byte[] records = bytes(46936227, boxes.toByteArray());
                byte[] result = concat(bytes(1, "text".getBytes(StandardCharsets.UTF_8)),
                        bytes(2, String.join(" ", text).getBytes(StandardCharsets.UTF_8)), bytes(10, bytes(13, records)));
                status = concat(status, bytes(3, result));
            }
            send(out, concat(varint(1, 1), bytes(35419983, concat(status, varint(5, sequence)))));
        }
        out.close();
    }

    /**
     * The language's words in stubs/translation-words.txt: where it is the first language of a
     * line the word, else its usual translation.
     */
    static List<String> words(String language) throws IOException
    {
        List<String> words = new ArrayList<>();
        for (String text : Files.readAllLines(Path.of("stubs", "translation-words.txt"), StandardCharsets.UTF_8))
        {
            String[] line = text.split(" ");
            String word = line[0].equals(language) ? line[2] : line[1].equals(language) ? line[4] : null;
            if (word != null && !words.contains(word))
            {
                words.add(word);
            }
        }
        return words;
    }

    /**
     * Each region of 20 or more touching pixels darker than half brightness, top to bottom and
     * then left to right: left, top, width, height and its mean brightness.
     */
    private static List<int[]> darkRegions(BufferedImage picture)
    {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] brightness = new int[width * height];
        for (int i = 0; i < brightness.length; i++)
        {
            int rgb = picture.getRGB(i % width, i / width);
            brightness[i] = (((rgb >> 16) & 0xff) * 3 + ((rgb >> 8) & 0xff) * 6 + (rgb & 0xff)) / 10;
        }
        boolean[] seen = new boolean[brightness.length];
        List<int[]> regions = new ArrayList<>();
        for (int start = 0; start < brightness.length; start++)
        {
            if (seen[start] || brightness[start] >= 128)
            {
                continue;
            }
            int left = width, top = height, right = 0, bottom = 0, count = 0;
            long sum = 0;
            ArrayDeque<Integer> todo = new ArrayDeque<>(List.of(start));
            seen[start] = true;
            while (!todo.isEmpty())
            {
                int at = todo.pop();
                int x = at % width, y = at / width;
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x);
                bottom = Math.max(bottom, y);
                count++;
                sum += brightness[at];
                for (int next : new int[] {x > 0 ? at - 1 : -1, x < width - 1 ? at + 1 : -1, at - width, at + width})
                {
                    if (next >= 0 && next < brightness.length && !seen[next] && brightness[next] < 128)
                    {
                        seen[next] = true;
                        todo.push(next);
                    }
                }
            }
            if (count >= 20)
            {
                regions.add(new int[] {left, top, right - left + 1, bottom - top + 1, (int) (sum / count)});
            }
        }
        return regions;
    }
}
