/*
 * Visits rope leaves left to right with an explicit stack rather than recursion. It always holds
 * the next leaf ready, so hasNext only checks that leaf for null.
 */
package ir.syvelio.protobuf;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

// Iterates over the non-empty leaves of a rope from left to right.
final class PieceIterator implements Iterator {
    private LiteralByteString next;
    /**
     * Holds every rope whose left side is being visited and whose right side is still pending.
     */
    private final Stack stack = new Stack();

    @Override
    public final Object next() {
        return a();
    }

    PieceIterator(ByteString root) {
        this.next = findLeftmostLeaf(root);
    }

    /**
     * Example: for rope(rope(A, B), C) this pushes the outer rope, then the inner one, and returns
     * A. A later advance pops the inner rope and returns B, then pops the outer one and returns C.
     */
    private LiteralByteString findLeftmostLeaf(ByteString node) {
        while (node instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) node;
            this.stack.push(rope);
            node = rope.left;
        }
        return (LiteralByteString) node;
    }

    private LiteralByteString advance() {
        LiteralByteString leaf;
        do {
            if (this.stack.isEmpty()) {
                return null;
            }
            leaf = findLeftmostLeaf(((RopeByteString) this.stack.pop()).right);
        } while (leaf.isEmpty());
        return leaf;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    public final LiteralByteString a() {
        if (this.next == null) {
            throw new NoSuchElementException();
        }
        LiteralByteString leaf = this.next;
        this.next = advance();
        return leaf;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
