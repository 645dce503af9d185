package ir.syvelio.stubs;

import static ir.syvelio.stubs.Wire.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the speech recognizer service, which can't be had here: an HTTP server at the
 * address res/raw/speech_config names. It reads the request as the app's
 * StreamingNetworkRequest writes it (a length-prefixed message, then 16-bit PCM audio at the
 * sample rate the message's field 293100 gives) and "hears" one word for each stretch of sound
 * between pauses: the pitch of the stretch in hundreds of hertz picks the word from the words of
 * stubs/translation-words.txt in the language the request's options ask for (field 294500, its
 * field 10; a dialect such as en-GB takes its language's words; 100 Hz the first word). It answers
 * length-prefixed envelopes: a partial result (all words but the last stable), the final text
 * with the end-of-speech event, then "done"; audio with no sound is answered with error envelope
 * code 2, count 3, and a language it has no words for with count 400.
 */
public final class RecognizerService
{
    private final HttpServer server;
    /** Requests served so far. */
    public volatile int requests;
    /** The language the last request asked for. */
    public volatile String language;

    public RecognizerService(String url) throws IOException
    {
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        server.createContext(uri.getPath(), this::handle);
        server.start();
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        requests++;
        DataInputStream in = new DataInputStream(exchange.getRequestBody());
        byte[] request = new byte[in.readInt()];
        in.readFully(request);
        byte[] audio = in.readAllBytes();
        byte[] audioFormat = field(request, 293100);
        int sampleRate = audioFormat == null ? 16000 : (int) Float.intBitsToFloat((int) fixed32(audioFormat, 2));
        byte[] options = field(request, 294500);
        byte[] label = options == null ? null : field(options, 10);
        language = label == null ? "" : new String(label, StandardCharsets.UTF_8);
        List<String> words = VisualSearchService.words(language.split("-")[0]);
        List<String> heard = words.isEmpty() ? List.of() : hear(audio, sampleRate, words);
        exchange.sendResponseHeaders(200, 0);
        DataOutputStream out = new DataOutputStream(exchange.getResponseBody());
        if (heard.isEmpty())
        {
            send(out, concat(varint(1, 2), varint(2, words.isEmpty() ? 400 : 3)));
        }
        else
        {
            ByteArrayOutputStream partial = new ByteArrayOutputStream();
            for (int i = 0; i < heard.size(); i++)
            {
                byte[] word = concat(bytes(1, (heard.get(i) + " ").getBytes(StandardCharsets.UTF_8)),
                        fixed64(2, Double.doubleToLongBits(i < heard.size() - 1 ? 0.95 : 0.5)));
                partial.writeBytes(bytes(1, word));
            }
            send(out, concat(varint(1, 0), bytes(1253625, bytes(1, bytes(4, partial.toByteArray())))));
            byte[] text = bytes(1, String.join(" ", heard).getBytes(StandardCharsets.UTF_8));
            send(out, concat(varint(1, 0), bytes(1253625, bytes(1, concat(varint(1, 1), bytes(3, bytes(3, text)))))));
            send(out, varint(1, 1));
        }
        out.close();
    }

    /** One word per stretch of 10 ms frames louder than the noise floor, split by 100 ms pauses. */
    private static List<String> hear(byte[] audio, int sampleRate, List<String> words)
    {
        int frame = sampleRate / 100;
        List<String> heard = new ArrayList<>();
        int start = -1;
        int quiet = 0;
        int frames = audio.length / 2 / frame;
        for (int f = 0; f <= frames; f++)
        {
            boolean loud = f < frames && rms(audio, f * frame, frame) > 1000;
            if (loud)
            {
                start = start < 0 ? f : start;
                quiet = 0;
            }
            else if (start >= 0 && (++quiet >= 10 || f == frames))
            {
                int end = f - quiet + 1;
                if (end - start >= 5)
                {
                    int crossings = 0;
                    for (int s = start * frame + 1; s < end * frame; s++)
                    {
                        crossings += (sample(audio, s - 1) < 0) != (sample(audio, s) < 0) ? 1 : 0;
                    }
                    double hertz = crossings / 2.0 / ((end - start) / 100.0);
                    int index = (int) Math.round(hertz / 100) - 1;
                    heard.add(words.get(Math.floorMod(index, words.size())));
                }
                start = -1;
            }
        }
        return heard;
    }

    private static int sample(byte[] audio, int index)
    {
        return (short) ((audio[2 * index] & 0xff) | (audio[2 * index + 1] << 8));
    }

    private static double rms(byte[] audio, int from, int count)
    {
        double sum = 0;
        for (int s = from; s < from + count; s++)
        {
            sum += (double) sample(audio, s) * sample(audio, s);
        }
        return Math.sqrt(sum / count);
    }
}
