package ir.syvelio.protobuf;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * An immutable run of bytes: a flat LiteralByteString or a RopeByteString of two others.
 */
public abstract class ByteString implements Iterable {

    public abstract int size();

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * A fresh array each call, empty for an empty string; changing it leaves this string as is.
     */
    public byte[] toByteArray() {
        byte[] result = new byte[size()];
        copyToInternal(result, 0, 0, result.length);
        return result;
    }

    /** The bytes, one by one. */
    public abstract ByteIterator a();

    @Override
    public Iterator iterator() {
        return a();
    }

    /**
     * Copies length bytes from sourceOffset into target starting at targetOffset.
     */
    protected abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length);

    public abstract String toString(String charsetName) throws UnsupportedEncodingException;

    public abstract boolean isValidUtf8();

    /**
     * Checks {@code length} bytes from {@code offset} as UTF-8, going on from {@code state}: the
     * number of continuation bytes still owed by what came before. Returns the state after them,
     * or -1 when they are not UTF-8.
     */
    protected abstract int partialIsValidUtf8(int state, int offset, int length);

    protected abstract int peekCachedHashCode();

    /**
     * Continues hashSoFar over length bytes from offset, so parts can be hashed one after another.
     */
    protected abstract int partialHashCode(int hashSoFar, int offset, int length);

    public abstract CodedInputStream newCodedInput();

    public abstract InputStream newInput();
}
