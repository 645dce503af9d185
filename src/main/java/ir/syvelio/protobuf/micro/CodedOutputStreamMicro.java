/*
 * Serializes messages into a fixed byte array as tags, varints, little-endian fixed values and
 * length-prefixed bytes. Its static methods compute the same byte counts that the writers emit. A
 * caller first sizes the array from the message's b() and then writes into it. A nested message is
 * written as its a() size followed by its fields, so that cached size must match the bytes
 * actually written. A write past the end of the array throws IOException instead of growing it.
 */
package ir.syvelio.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protobuf wire format into a byte array sized by the message's {@code b()}. The
 * static methods give the sizes the writers take.
 */
public final class CodedOutputStreamMicro {

    private final byte[] buffer;
    /**
     * Index of the next byte to fill; it only grows.
     */
    private int position;

    CodedOutputStreamMicro(byte[] buffer) {
        this.buffer = buffer;
    }

    // Writers.

    /** Writes the tag of a field: its number and wire type. */
    public void f(int fieldNumber, int wireType) throws IOException {
        // Example: field 3 with wire type 2 gives (3 << 3) | 2 = 26, which is written as the
        // single byte 0x1A.
        writeVarint(WireFormatMicro.makeTag(fieldNumber, wireType));
    }

    /** Writes an int32; a negative one takes ten bytes. */
    public void a(int fieldNumber, int value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        // The int is widened with its sign, so -1 becomes a 64-bit value and takes ten varint
        // bytes.
        writeVarint(value);
    }

    /** Writes an int64. */
    public void a(int fieldNumber, long value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeVarint(value);
    }

    /** Writes an int64. */
    public void b(int fieldNumber, long value) throws IOException {
        a(fieldNumber, value);
    }

    /** Writes a fixed64. */
    public void c(int fieldNumber, long value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_FIXED64);
        // Bytes are written lowest first.
        writeLittleEndian(value, 8);
    }

    public void a(int fieldNumber, boolean value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        // A bool is always one byte, 0 or 1, and size computations elsewhere count on that.
        writeVarint(value ? 1 : 0);
    }

    /** Writes a float as a fixed32. */
    public void a(int fieldNumber, float value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_FIXED32);
        writeLittleEndian(Float.floatToIntBits(value), 4);
    }

    /** Writes a double as a fixed64. */
    public void a(int fieldNumber, double value) throws IOException {
        c(fieldNumber, Double.doubleToLongBits(value));
    }

    public void a(int fieldNumber, String value) throws IOException {
        writeBytesField(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void a(int fieldNumber, ByteStringMicro value) throws IOException {
        writeBytesField(fieldNumber, value.bytes);
    }

    /** Writes a message: its tag, its length, then its fields. */
    public void a(int fieldNumber, c value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
        // The length comes from the cached size a(), not b(). If it differs from what
        // value.a(this) writes, a reader will misplace the fields that follow.
        writeVarint(value.a());
        value.a(this);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, c value) throws IOException {
        a(fieldNumber, value);
    }

    private void writeBytesField(int fieldNumber, byte[] value) throws IOException {
        f(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
        writeVarint(value.length);
        writeRaw(value);
    }

    private void writeVarint(long value) throws IOException {
        // Emits seven bits per byte, lowest group first, with the high bit set while more follow.
        // Example: 300 gives 0xAC then 0x02. The unsigned shift makes any negative value end after
        // ten bytes.
        while ((value & ~0x7fL) != 0) {
            writeRaw((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeRaw((byte) value);
    }

    private void writeLittleEndian(long value, int length) throws IOException {
        for (int k = 0; k < length; k++) {
            // Byte k carries bits 8k to 8k+7 of the value.
            writeRaw((byte) (value >>> (8 * k)));
        }
    }

    private void writeRaw(byte... bytes) throws IOException {
        // The check comes before the copy, so a failing call leaves position and the buffer
        // untouched.
        if (bytes.length > buffer.length - position) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    // Sizes.

    /** The size of a tag. */
    public static int b(int fieldNumber) {
        // Wire type 0 stands for any wire type, since a type only fills the low three bits that
        // the shifted number leaves free, and the byte count stays the same.
        return a(WireFormatMicro.makeTag(fieldNumber, 0));
    }

    /** The size of an int32 without its tag; a negative one takes ten bytes. */
    public static int a(int value) {
        // Negative values match the writer's ten-byte sign extension.
        return value < 0 ? 10 : a((long) value);
    }

    /** The size of an int64 without its tag. */
    public static int a(long value) {
        // Counts seven-bit groups, with at least one. Example: 0 needs 1 byte, 300 needs 2, and
        // any negative value needs 10.
        int size = 1;
        while ((value & ~0x7fL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** The size of a string without its tag. */
    public static int a(String value) {
        // Counts UTF-8 bytes, not chars. Example: "é" is 2 bytes plus a 1-byte length, so 3.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return a(length) + length;
    }

    public static int d(int fieldNumber, int value) {
        return b(fieldNumber) + a(value);
    }

    public static int d(int fieldNumber, long value) {
        return b(fieldNumber) + a(value);
    }

    public static int e(int fieldNumber, long value) {
        return d(fieldNumber, value);
    }

    public static int b(int fieldNumber, String value) {
        return b(fieldNumber) + a(value);
    }

    public static int b(int fieldNumber, ByteStringMicro value) {
        return b(fieldNumber) + a(value.bytes.length) + value.bytes.length;
    }

    public static int b(int fieldNumber, c value) {
        // Uses the computed size b(), while a(int, c) writes the cached a(). The two must agree
        // for the sized array to be filled exactly.
        int size = value.b();
        return b(fieldNumber) + a(size) + size;
    }

    public static int computeTagSize(int fieldNumber) {
        return b(fieldNumber);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return d(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return b(fieldNumber, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return a(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
        return b(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, c value) {
        return b(fieldNumber, value);
    }
}
