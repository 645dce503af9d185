package ir.syvelio.stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The protocol buffer wire format, as the stand-ins write and read it: a tag (field number and
 * wire type) then the value.
 */
final class Wire
{
    static byte[] tag(int field, int type)
    {
        return rawVarint(((long) field << 3) | type);
    }

    static byte[] rawVarint(long value)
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

    static byte[] varint(int field, long value)
    {
        return concat(tag(field, 0), rawVarint(value));
    }

    static byte[] fixed64(int field, long value)
    {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++)
        {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return concat(tag(field, 1), bytes);
    }

    static byte[] bytes(int field, byte[] value)
    {
        return concat(tag(field, 2), rawVarint(value.length), value);
    }

    static byte[] concat(byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts)
        {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** The value of the length-delimited field {@code number} of a message, or null. */
    static byte[] field(byte[] message, int number)
    {
        int[] value = seek(message, number, 2);
        return value == null ? null : java.util.Arrays.copyOfRange(message, value[0], value[0] + value[1]);
    }

    /** The 32-bit field {@code number} of a message, or 0. */
    static long fixed32(byte[] message, int number)
    {
        int[] value = seek(message, number, 5);
        return value == null ? 0 : (message[value[0]] & 0xff) | (message[value[0] + 1] & 0xff) << 8
                | (message[value[0] + 2] & 0xff) << 16 | (long) (message[value[0] + 3] & 0xff) << 24;
    }

    /** Where field {@code number} of wire type {@code type} starts in a message, and its length. */
    static int[] seek(byte[] message, int number, int type)
    {
        int[] at = {0};
        while (at[0] < message.length)
        {
            long tag = readVarint(message, at);
            int wireType = (int) (tag & 7);
            // Wire types 3 and 4 (groups) are taken as length-prefixed here; protobuf gives them
            // no length.
            int length = wireType == 0 ? 0 : wireType == 1 ? 8 : wireType == 5 ? 4 : (int) readVarint(message, at);
            if (wireType == 0)
            {
                int start = at[0];
                readVarint(message, at);
                length = at[0] - start;
                at[0] = start;
            }
            // Returns the first match; protobuf parsers keep the last value of a singular field
            // and merge repeated messages.
            if (wireType == type && tag >>> 3 == number)
            {
                return new int[] {at[0], length};
            }
            at[0] += length;
        }
        return null;
    }

    /** The varint field {@code number} of a message, or {@code absent}. */
    static long varint(byte[] message, int number, long absent)
    {
        int[] value = seek(message, number, 0);
        return value == null ? absent : readVarint(message, value);
    }

    static void send(DataOutputStream out, byte[] envelope) throws IOException
    {
        out.writeInt(envelope.length);
        out.write(envelope);
        out.flush();
    }

    static long readVarint(byte[] data, int[] at)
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
