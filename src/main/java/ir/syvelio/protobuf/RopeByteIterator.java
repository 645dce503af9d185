/*
 * Streams a rope's bytes by chaining the byte iterators of the leaves taken from PieceIterator.
 * The remaining count, started from the rope's size, alone decides hasNext.
 */
package ir.syvelio.protobuf;

final class RopeByteIterator implements ByteIterator {
    private ByteIterator current;
    private final PieceIterator pieces;
    final RopeByteString rope;
    int remaining;

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    RopeByteIterator(RopeByteString rope) {
        this.rope = rope;
        this.pieces = new PieceIterator(rope);
        this.current = this.pieces.a().a();
        this.remaining = this.rope.size();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final byte nextByte() {
        // One hop to the next leaf is enough because PieceIterator skips empty leaves after the
        // first.
        if (!this.current.hasNext()) {
            this.current = this.pieces.a().a();
        }
        this.remaining--;
        return this.current.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
