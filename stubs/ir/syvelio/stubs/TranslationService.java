package ir.syvelio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the translation service, which can't be had here: an HTTP server on a free
 * localhost port that translates word by word from stubs/translation-words.txt. It answers
 * {@code ?sl=&tl=&q=} as the app's Translator reads it: the translation, the detected language,
 * the dictionary of a one-word query and an empty transliteration, separated by tabs, then a
 * "did you mean" text when a word is one letter off a known one. A language pair it has no words
 * for, or a source it can't detect, is answered with error 400.
 */
public final class TranslationService
{

    /** Per "from to" pair: each word and its part of speech, then its translations. */
    private final Map<String, Map<String, List<String>>> dictionaries = new HashMap<>();
    private final HttpServer server;

    private TranslationService(Path words) throws IOException
    {
        for (String line : Files.readAllLines(words, StandardCharsets.UTF_8))
        {
            String[] fields = line.trim().split("\\s+");
            if (line.startsWith("#") || fields.length < 5)
            {
                continue;
            }
            List<String> translations = new ArrayList<>();
            translations.add(fields[3]);
            for (int i = 4; i < fields.length; i++)
            {
                translations.add(fields[i]);
                List<String> back = dictionaries.computeIfAbsent(fields[1] + " " + fields[0], k -> new LinkedHashMap<>())
                        .computeIfAbsent(fields[i].toLowerCase(), k -> new ArrayList<>(List.of(fields[3])));
                if (!back.contains(fields[2]))
                {
                    back.add(fields[2]);
                }
            }
            dictionaries.computeIfAbsent(fields[0] + " " + fields[1], k -> new LinkedHashMap<>()).put(fields[2], translations);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate", this::handle);
        server.start();
    }

    /** Starts the service with the word list in stubs/. */
    public static TranslationService start() throws IOException
    {
        return new TranslationService(Path.of("stubs", "translation-words.txt"));
    }

    /** The address the app's preference key_translate_server_url takes. */
    public String url()
    {
        return "http://localhost:" + server.getAddress().getPort() + "/translate";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&"))
        {
            int equals = pair.indexOf('=');
            if (equals > 0)
            {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String text = query.getOrDefault("q", "").trim();
        String from = query.getOrDefault("sl", "");
        String to = query.getOrDefault("tl", "");
        String detected = "";
        if (from.equals("auto"))
        {
            from = detect(text, to);
            detected = from;
        }
        Map<String, List<String>> dictionary = dictionaries.get(from + " " + to);
        if (dictionary == null || text.isEmpty())
        {
            reply(exchange, 400, "no translation from " + from + " to " + to);
            return;
        }
        StringBuilder translation = new StringBuilder();
        StringBuilder suggestion = new StringBuilder();
        boolean corrected = false;
        String[] words = text.split("\\s+");
        for (String word : words)
        {
            String known = word.toLowerCase();
            if (!dictionary.containsKey(known))
            {
                String near = nearWord(dictionary, known);
                corrected |= near != null;
                known = near == null ? known : near;
            }
            List<String> translations = dictionary.get(known);
            translation.append(translation.length() > 0 ? " " : "").append(translations == null ? word : translations.get(1));
            suggestion.append(suggestion.length() > 0 ? " " : "").append(known);
        }
        String entries = "";
        List<String> translations = dictionary.get(text.toLowerCase());
        if (words.length == 1 && translations != null)
        {
            entries = translations.get(0) + ": " + String.join(", ", translations.subList(1, translations.size()));
        }
        reply(exchange, 200, translation + "\t" + detected + "\t" + entries + "\t\t" + (corrected ? suggestion : ""));
    }

    /** The language whose words to {@code to} include every word of the text, or "" for none. */
    private String detect(String text, String to)
    {
        for (Map.Entry<String, Map<String, List<String>>> pair : dictionaries.entrySet())
        {
            String[] languages = pair.getKey().split(" ");
            boolean all = languages[1].equals(to);
            for (String word : text.toLowerCase().split("\\s+"))
            {
                all &= pair.getValue().containsKey(word);
            }
            if (all)
            {
                return languages[0];
            }
        }
        return "";
    }

    /** A known word one letter changed, added or taken away from the word, or null. */
    private static String nearWord(Map<String, List<String>> dictionary, String word)
    {
        for (String known : dictionary.keySet())
        {
            int i = 0;
            while (i < word.length() && i < known.length() && word.charAt(i) == known.charAt(i))
            {
                i++;
            }
            if (word.substring(Math.min(i + 1, word.length())).equals(known.substring(Math.min(i + 1, known.length())))
                    || word.substring(i).equals(known.substring(Math.min(i + 1, known.length())))
                    || word.substring(Math.min(i + 1, word.length())).equals(known.substring(i)))
            {
                return known;
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException
    {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
