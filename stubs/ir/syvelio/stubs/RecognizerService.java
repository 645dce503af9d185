package ir.syvelio.stubs;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the speech recognizer service, which can't be had here: an HTTP server at the
 * address res/raw/speech_config names. It reads the request as the app's
 * StreamingNetworkRequest writes it (a length-prefixed message, then 16-bit PCM audio at the
 * sample rate the message's field 293100 gives) and "hears" one word for each stretch of sound
 * between pauses: the pitch of the stretch in hundreds of hertz picks the word from the English
 * words of stubs/translation-words.txt (100 Hz the first). It answers length-prefixed envelopes:
 * a partial result (all words but the last stable), the final text with the end-of-speech event,
 * then "done"; audio with no sound is answered with error envelope code 2, count 3.
 */
public final class RecognizerService
{
    private final List<String> words = new ArrayList<>();
    private final HttpServer server;
    /** Requests served so far. */
    public volatile int requests;

    public RecognizerService(String url) throws IOException
    {
        for (String line : Files.readAllLines(Path.of("stubs", "translation-words.txt"), StandardCharsets.UTF_8))
        {
            String[] fields = line.split(" ");
            if (fields[0].equals("en") && !words.contains(fields[2]))
            {
                words.add(fields[2]);
            }
        }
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
        List<String> heard = hear(audio, sampleRate);
        exchange.sendResponseHeaders(200, 0);
        DataOutputStream out = new DataOutputStream(exchange.getResponseBody());
        if (heard.isEmpty())
        {
            send(out, concat(varint(1, 2), varint(2, 3)));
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
    private List<String> hear(byte[] audio, int sampleRate)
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

    private static void send(DataOutputStream out, byte[] envelope) throws IOException
    {
        out.writeInt(envelope.length);
        out.write(envelope);
        out.flush();
    }

    // The protocol buffer wire format: a tag (field number and wire type) then the value.

    private static byte[] tag(int field, int type)
    {
        return rawVarint(((long) field << 3) | type);
    }

    private static byte[] rawVarint(long value)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((value & ~0x7fL) != 0)
        {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
        return out.toByteArray();
    }

    private static byte[] varint(int field, long value)
    {
        return concat(tag(field, 0), rawVarint(value));
    }

    private static byte[] fixed64(int field, long value)
    {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++)
        {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return concat(tag(field, 1), bytes);
    }

    private static byte[] bytes(int field, byte[] value)
    {
        return concat(tag(field, 2), rawVarint(value.length), value);
    }

    private static byte[] concat(byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts)
        {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** The value of the length-delimited field {@code number} of a message, or null. */
    private static byte[] field(byte[] message, int number)
    {
        int[] value = seek(message, number, 2);
        return value == null ? null : java.util.Arrays.copyOfRange(message, value[0], value[0] + value[1]);
    }

    /** The 32-bit field {@code number} of a message, or 0. */
    private static long fixed32(byte[] message, int number)
    {
        int[] value = seek(message, number, 5);
        return value == null ? 0 : (message[value[0]] & 0xff) | (message[value[0] + 1] & 0xff) << 8
                | (message[value[0] + 2] & 0xff) << 16 | (long) (message[value[0] + 3] & 0xff) << 24;
    }

    /** Where field {@code number} of wire type {@code type} starts in a message, and its length. */
    private static int[] seek(byte[] message, int number, int type)
    {
        int[] at = {0};
        while (at[0] < message.length)
        {
            long tag = readVarint(message, at);
            int wireType = (int) (tag & 7);
            int length = wireType == 0 ? 0 : wireType == 1 ? 8 : wireType == 5 ? 4 : (int) readVarint(message, at);
            if (wireType == 0)
            {
                readVarint(message, at);
            }
            if (wireType == type && tag >>> 3 == number)
            {
                return new int[] {at[0], length};
            }
            at[0] += length;
        }
        return null;
    }

    private static long readVarint(byte[] data, int[] at)
    {
        long value = 0;
        for (int shift = 0; ; shift += 7)
        {
            byte b = data[at[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0)
            {
                return value;
            }
        }
    }
}
