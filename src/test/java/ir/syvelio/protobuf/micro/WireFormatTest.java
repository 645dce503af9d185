package ir.syvelio.protobuf.micro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ir.syvelio.media.settings.Timing;
import ir.syvelio.message.LongPairMessage;
import ir.syvelio.message.MessageBundle2;
import ir.syvelio.message.Section2;
import ir.syvelio.message.ServiceDescriptor;
import ir.syvelio.messages3.BytesMessage;
import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.messages3.RootMessage;
import ir.syvelio.messages4.Measurement;
import ir.syvelio.track.TrackSummary;

import java.io.IOException;

import org.junit.Test;

public class WireFormatTest {

    static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so values such as 0xff can be written unsigned and
            // come out as -1.
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Parses the bytes into the message and checks that it writes and sizes them back unchanged. */
    static void assertRoundTrip(c message, byte[] wire) throws IOException {
        message.a(wire, wire.length);
        assertEquals(wire.length, message.b());
        assertArrayEquals(wire, message.c());
    }

    @Test
    public void eachEncodingRoundTripsAsTheFormatDefines() throws IOException {
        // string, and an int32 of -1 as a ten-byte varint
        assertRoundTrip(new PlaceMessage(), bytes(0x0a, 2, 'a', 'b',
                0x60, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01));
        // string and bools
        assertRoundTrip(new RootMessage(), bytes(0x0a, 1, 'x', 0x10, 1, 0x18, 0));
        // int32 and a multi-byte int64 varint (2^40)
        assertRoundTrip(new Timing(), bytes(0x08, 0x96, 0x01, 0x10, 0x80, 0x80, 0x80, 0x80, 0x80, 0x20));
        // fixed64, little-endian
        assertRoundTrip(new LongPairMessage(), bytes(0x09, 1, 2, 3, 4, 5, 6, 7, 8, 0x11, 0xff, 0, 0, 0, 0, 0, 0, 0x80));
        // double 1.5 as fixed64
        assertRoundTrip(new Measurement(), bytes(0x09, 0, 0, 0, 0, 0, 0, 0xf8, 0x3f));
        // bytes
        assertRoundTrip(new BytesMessage(), bytes(0x0a, 3, 0, 0x80, 0xff));
        // float 1.0 as fixed32, then a group of field 5 holding a TrackPoint
        assertRoundTrip(new TrackSummary(), bytes(0x0d, 0, 0, 0x80, 0x3f, 0x2b, 0x30, 0x07, 0x2c));
    }

    @Test
    public void messagesOfTheTwoFamiliesNestInEachOther() throws IOException {
        // a MixedListMessage (c) as field 2 of Section2 (MessageMicro)
        assertRoundTrip(new Section2(), bytes(0x12, 3, 0x0a, 1, 'x'));
        // a ResourceGroup (MessageMicro) as field 8 of ServiceDescriptor (c)
        assertRoundTrip(new ServiceDescriptor(), bytes(0x42, 3, 0x0a, 1, 'y'));
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreSkipped() throws IOException {
        byte[] wire = bytes(
                0x18, 0x96, 0x01,                   // field 3 varint
                0x22, 2, 'z', 'z',                  // field 4 length-delimited
                0x2b, 0x08, 1, 0x2c,                // field 5 group with a varint inside
                0x35, 1, 2, 3, 4,                   // field 6 fixed32
                0x39, 1, 2, 3, 4, 5, 6, 7, 8,       // field 7 fixed64
                0x09, 1, 0, 0, 0, 0, 0, 0, 0);
        LongPairMessage message = new LongPairMessage();
        message.a(wire, wire.length);
        // Only the known field 1 is written back; the skipped fields are dropped, not kept.
        assertArrayEquals(bytes(0x09, 1, 0, 0, 0, 0, 0, 0, 0), message.c());
    }

    @Test
    public void truncatedOrMalformedInputRaisesTheCheckedException() {
        // a string that claims 5 bytes and has 2
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> new PlaceMessage().a(bytes(0x0a, 5, 'a', 'b'), 4));
        // a fixed64 cut short, through the mergeFrom callers catch as IOException
        assertThrows(IOException.class,
                () -> new LongPairMessage().mergeFrom(bytes(0x09, 1, 2, 3), 4));
        // a group closed by the end tag of another field
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> new TrackSummary().a(bytes(0x2b, 0x30, 0x07, 0x34), 4));
        // a zero tag
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> new PlaceMessage().a(bytes(0x00, 0x01), 2));
    }

    /** A MessageBundle2 holding {@code depth} nested ones, one in another, in its field 37527727. */
    static byte[] nestedBundles(int depth) {
        java.io.ByteArrayOutputStream wire = new java.io.ByteArrayOutputStream();
        byte[] inner = new byte[0];
        for (int level = 0; level < depth; level++) {
            // Each level wraps the whole previous message as its field.
            wire.reset();
            // The tag (37527727 << 3) | 2 = 300221818, written as a five-byte varint.
            wire.writeBytes(bytes(0xfa, 0x8a, 0x94, 0x8f, 0x01));
            // The length as a varint: seven bits per byte, low bits first, with the high bit set
            // on every byte but the last. For example, 200 is written 0xc8 0x01.
            for (int length = inner.length; ; length >>>= 7) {
                wire.write(length > 0x7f ? (length & 0x7f) | 0x80 : length);
                if (length <= 0x7f) {
                    break;
                }
            }
            wire.writeBytes(inner);
            inner = wire.toByteArray();
        }
        return inner;
    }

    @Test
    public void nestingDeeperThanTheRecursionLimitIsRefused() throws IOException {
        // 64 levels parse and 65 are refused, which pins the limit exactly.
        byte[] allowed = nestedBundles(64);
        new MessageBundle2().a(allowed, allowed.length);
        byte[] tooDeep = nestedBundles(65);
        assertThrows(InvalidProtocolBufferMicroException.class, () -> new MessageBundle2().a(tooDeep, tooDeep.length));

        // TrackSummary checks the same limit before it reads a group
        byte[] group = bytes(0x2b, 0x30, 0x07, 0x2c);
        CodedInputStreamMicro input = new CodedInputStreamMicro(group, 0, group.length);
        input.a = input.b;
        assertThrows(InvalidProtocolBufferMicroException.class, () -> new TrackSummary().mergeFrom(input));
    }
}
