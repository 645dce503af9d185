/*
 * Steps through a LiteralByteString's byte array one byte at a time, from position 0 up to the
 * size read once at construction. Remove is unsupported.
 */
package ir.syvelio.protobuf;

import java.util.NoSuchElementException;

final class LiteralByteIterator implements ByteIterator {
    final LiteralByteString leaf;
    private int position;
    private final int size;

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    LiteralByteIterator(LiteralByteString leaf) {
        this.leaf = leaf;
        this.position = 0;
        this.size = leaf.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        byte[] bytes;
        try {
            bytes = this.leaf.bytes;
            int index = this.position;
            // Position moves before the read, so a read past the array still advances it. The
            // resulting ArrayIndexOutOfBoundsException is rethrown as NoSuchElementException, as
            // Iterator expects.
            this.position = index + 1;
            return bytes[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
