package ir.syvelio.protobuf.micro;

import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the protobuf wire format from a byte array. Errors are unchecked, as the parse methods
 * declare none; {@link c#a(byte[], int)} turns them into InvalidProtocolBufferMicroException.
 */
public class b_2 {

    /** How deep the messages and groups now being read are nested. */
    public int a;
    /** The deepest nesting allowed. */
    public int b = 64;

    private final byte[] buffer;
    private int position;
    /**
     * The limit marks the end of the message being read. a(c) narrows it for a nested message and
     * then restores it.
     */
    private int limit;
    private int lastTag;

    b_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    static UncheckedIOException error(InvalidProtocolBufferMicroException e) {
        return new UncheckedIOException(e);
    }

    private static UncheckedIOException error(String message) {
        return error(new InvalidProtocolBufferMicroException(message));
    }

    /** Reads a tag; 0 at the end of the input or of the enclosing message. */
    public int a() {
        // Running into the limit is the clean end. A real tag is never 0, since a zero read from
        // data throws below.
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        if (lastTag == 0) {
            throw error("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Checks that the last tag read was {@code value}, as the end of a group or message must. */
    public void a(int value) {
        // After a clean end lastTag is 0, so a(0) confirms the message stopped at its limit rather
        // than at an end-group tag.
        if (lastTag != value) {
            throw error("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the field of {@code tag}; false for an end-group tag. */
    public boolean b(int tag) {
        switch (WireFormatMicro.getTagWireType(tag)) {
            case WireFormatMicro.WIRETYPE_VARINT:
                readVarint();
                return true;
            case WireFormatMicro.WIRETYPE_FIXED64:
                skip(8);
                return true;
            case WireFormatMicro.WIRETYPE_LENGTH_DELIMITED:
                skip(readLength());
                return true;
            case WireFormatMicro.WIRETYPE_START_GROUP:
                int next;
                // Fields are skipped until b returns false on an end-group tag or the input ends.
                // The check below then demands the end tag of the same field; for field 2 the
                // start tag is 19 and the end tag 20.
                do {
                    next = a();
                } while (next != 0 && b(next));
                a(WireFormatMicro.makeTag(tag >>> 3, WireFormatMicro.WIRETYPE_END_GROUP));
                return true;
            case WireFormatMicro.WIRETYPE_END_GROUP:
                return false;
            case WireFormatMicro.WIRETYPE_FIXED32:
                skip(4);
                return true;
            default:
                throw error("Protocol message tag had invalid wire type.");
        }
    }

    /** Reads an int32 varint. */
    public int c() {
        return (int) readVarint();
    }

    /** Reads an int32 varint (the same encoding as {@link #c()}). */
    public int g() {
        // g and c read the same encoding; callers may use either.
        return (int) readVarint();
    }

    /** Reads a bool. */
    public boolean d() {
        return readVarint() != 0;
    }

    /** Reads a length-delimited UTF-8 string. */
    public String e() {
        int length = readLength();
        // readLength has already checked that length bytes remain before the limit.
        String value = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /** Reads length-delimited bytes. */
    public ByteStringMicro f() {
        int length = readLength();
        byte[] value = new byte[length];
        System.arraycopy(buffer, position, value, 0, length);
        position += length;
        return new ByteStringMicro(value);
    }

    /** Reads an int64 varint. */
    public long h() {
        return readVarint();
    }

    /** Reads an int64 varint (the same encoding as {@link #h()}). */
    public long b() {
        return readVarint();
    }

    /** Reads a little-endian fixed32. */
    public int i() {
        require(4);
        int value = 0;
        for (int k = 0; k < 4; k++) {
            value |= (buffer[position++] & 0xff) << (8 * k);
        }
        return value;
    }

    /** Reads a little-endian fixed64. */
    public long j() {
        require(8);
        long value = 0;
        for (int k = 0; k < 8; k++) {
            value |= (buffer[position++] & 0xffL) << (8 * k);
        }
        return value;
    }

    /** Reads a length-delimited message into {@code message}. */
    public void a(c message) {
        int length = readLength();
        // Depth is checked after the length is read and before the limit is narrowed.
        if (a >= b) {
            throw error(InvalidProtocolBufferMicroException.recursionLimitExceeded());
        }
        // The order is: save the outer limit, narrow it, parse, require a clean end, then restore
        // the limit.
        int outerLimit = limit;
        limit = position + length;
        a++;
        message.a(this);
        // The nested message must use exactly its length. Stopping on an end-group tag fails here.
        a(0);
        a--;
        limit = outerLimit;
    }

    private int readLength() {
        int length = (int) readVarint();
        // A varint above the int range casts negative and is rejected here.
        if (length < 0) {
            throw error("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        require(length);
        return length;
    }

    private long readVarint() {
        long value = 0;
        // At most ten bytes are read, with shifts 0 to 63; more continuation bytes make the varint
        // malformed. For example, AC 02 reads as 2C | (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            require(1);
            byte next = buffer[position++];
            value |= (long) (next & 0x7f) << shift;
            // A byte with its high bit clear is non-negative as a signed byte and ends the varint.
            if (next >= 0) {
                return value;
            }
        }
        throw error("CodedInputStream encountered a malformed varint.");
    }

    private void skip(int length) {
        require(length);
        position += length;
    }

    private void require(int length) {
        // The subtraction cannot overflow. limit is that of the innermost message being read.
        if (length > limit - position) {
            throw error("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
