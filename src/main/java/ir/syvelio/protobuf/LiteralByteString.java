/*
 * Keeps a byte string in one byte array and answers size, copies, UTF-8 checks, equality and
 * hashing directly from that array. The hash is computed on first use and cached, while the
 * partial methods take a running UTF-8 state or hash so that a caller can carry it across several
 * pieces.
 */
package ir.syvelio.protobuf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * A ByteString over one byte array.
 */
class LiteralByteString extends ByteString {

    /**
     * The constructor keeps the given array itself, so later writes to that array would show
     * through this string.
     */
    final byte[] bytes;
    private int hash = 0;

    LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public ByteIterator a() {
        return new LiteralByteIterator(this);
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public String toString(String charsetName) throws UnsupportedEncodingException {
        return new String(bytes, charsetName);
    }

    @Override
    public boolean isValidUtf8() {
        // Starting from state 0, the bytes are valid only if the walk ends at 0; a positive end
        // means a cut-off sequence, and a negative end means a bad byte.
        return partialIsValidUtf8(0, 0, bytes.length) == 0;
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        // The state counts the continuation bytes still owed, and -1 stops the loop. Example: 0xC3
        // sets 1, then 0xA9 (10xxxxxx) brings it back to 0, while a lone 0x80 gives -1.
        for (int index = offset; index < offset + length && state >= 0; index++) {
            int b = bytes[index] & 0xff;
            if (state > 0) {
                state = (b & 0xc0) == 0x80 ? state - 1 : -1;
            } else if (b >= 0xc2 && b <= 0xdf) {
                state = 1;
            } else if (b >= 0xe0 && b <= 0xef) {
                state = 2;
            } else if (b >= 0xf0 && b <= 0xf4) {
                state = 3;
            } else if (b >= 0x80) {
                state = -1;
            }
        }
        return state;
    }

    /** Whether this string's bytes equal {@code length} bytes of {@code other} from {@code offset}. */
    boolean equalsRange(LiteralByteString other, int offset, int length) {
        // Compares from index 0 of this string, so length must fit this array, and offset plus
        // length must fit other's array.
        for (int index = 0; index < length; index++) {
            if (bytes[index] != other.bytes[offset + index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LiteralByteString) {
            LiteralByteString other = (LiteralByteString) obj;
            return other.size() == size() && equalsRange(other, 0, size());
        }
        return obj instanceof ByteString && obj.equals(this);
    }

    @Override
    public int hashCode() {
        // The seed is the length, so an empty string computes 0. That result is stored as 1,
        // because 0 means not yet computed.
        if (hash == 0) {
            hash = partialHashCode(bytes.length, 0, bytes.length);
            if (hash == 0) {
                hash = 1;
            }
        }
        return hash;
    }

    @Override
    protected int peekCachedHashCode() {
        return hash;
    }

    @Override
    protected int partialHashCode(int hashSoFar, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            // Bytes are signed here, so 0xff adds -1, not 255.
            hashSoFar = hashSoFar * 31 + bytes[index];
        }
        return hashSoFar;
    }

    @Override
    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(newInput());
    }

    @Override
    public InputStream newInput() {
        return new ByteArrayInputStream(bytes);
    }
}
