/*
 * Range operations (copying, UTF-8 checks and hashing) split a range at left's size and feed
 * left's result into right, so a range spanning both halves acts as one run. Equality walks the
 * leaves of both strings in step. The hash is cached lazily, with 0 meaning not yet computed. Byte
 * iteration goes through RopeByteIterator and leaf iteration through PieceIterator.
 */
package ir.syvelio.protobuf;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A ByteString formed by joining left and right. Offsets below left's size go to left; the rest go
 * to right with that size subtracted.
 */
final class RopeByteString extends ByteString {
    private static final int[] fibonacciSizes;
    /**
     * Cached hash. hashCode never stores 0, so 0 always means not yet computed.
     */
    private int hash = 0;
    ByteString left;
    ByteString right;

    @Override
    public final Iterator iterator() {
        return a();
    }

    // Fibonacci numbers up to the int range, capped with Integer.MAX_VALUE.
    static {
        ArrayList sizes = new ArrayList();
        int size = 1;
        int previous = 1;
        // Stops once the addition overflows to a negative int. The values run 1, 2, 3, 5, 8, 13
        // and so on, with a single 1, because the first step adds size before advancing.
        while (size > 0) {
            sizes.add(Integer.valueOf(size));
            int next = previous + size;
            previous = size;
            size = next;
        }
        sizes.add(Integer.MAX_VALUE);
        fibonacciSizes = new int[sizes.size()];
        for (int index = 0; index < fibonacciSizes.length; index++) {
            fibonacciSizes[index] = ((Integer) sizes.get(index)).intValue();
        }
    }

    @Override
    public final int size() {
        // Recomputed on each call by recursing into both children. Nothing caches the length, so
        // deep ropes walk every node.
        return this.left.size() + this.right.size();
    }

    @Override
    protected final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
        // Example with a left of size 10, sourceOffset 8 and length 5: two bytes come from left at
        // offset 8, then three from right at offset 0 into targetOffset + 2.
        if (sourceOffset + length <= this.left.size()) {
            this.left.copyToInternal(target, sourceOffset, targetOffset, length);
        } else if (sourceOffset >= this.left.size()) {
            this.right.copyToInternal(target, sourceOffset - this.left.size(), targetOffset, length);
        } else {
            int leftPart = this.left.size() - sourceOffset;
            this.left.copyToInternal(target, sourceOffset, targetOffset, leftPart);
            this.right.copyToInternal(target, 0, targetOffset + leftPart, length - leftPart);
        }
    }

    @Override
    public final String toString(String charsetName) throws UnsupportedEncodingException {
        // Flattens the rope with toByteArray before decoding. An unknown charset name throws
        // UnsupportedEncodingException.
        return new String(toByteArray(), charsetName);
    }

    @Override
    public final boolean isValidUtf8() {
        // Left's final state seeds the check of right, so a multi-byte character split across the
        // boundary is checked as one. Only a final state of 0 counts as valid.
        int state = this.left.partialIsValidUtf8(0, 0, this.left.size());
        return this.right.partialIsValidUtf8(state, 0, this.right.size()) == 0;
    }

    @Override
    protected final int partialIsValidUtf8(int state, int offset, int length) {
        // Same three-way split as copyToInternal, passing the state from left into right when the
        // range straddles the boundary.
        if (offset + length <= this.left.size()) {
            return this.left.partialIsValidUtf8(state, offset, length);
        }
        if (offset >= this.left.size()) {
            return this.right.partialIsValidUtf8(state, offset - this.left.size(), length);
        }
        int leftPart = this.left.size() - offset;
        return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean rangesEqual;
        boolean sizesMatch = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) obj;
        if (size() != other.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // A zero cached hash on either side means not computed, so hashes are compared only when
        // both are cached.
        if (this.hash != 0) {
            int otherHash = other.peekCachedHashCode();
            if (otherHash != 0 && this.hash != otherHash) {
                return false;
            }
        }
        // Walk the leaves of both strings side by side, comparing overlapping ranges.
        PieceIterator thisPieces = new PieceIterator(this);
        LiteralByteString thisLeaf = (LiteralByteString) thisPieces.next();
        PieceIterator otherPieces = new PieceIterator(other);
        LiteralByteString otherLeaf = (LiteralByteString) otherPieces.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisLeaf.size() - thisOffset;
            int otherRemaining = otherLeaf.size() - otherOffset;
            int length = Math.min(thisRemaining, otherRemaining);
            // At least one offset is always 0, because each step either starts both leaves fresh
            // or uses one up and resets it. So equalsRange is called on the leaf at offset 0.
            // Example: leaves of sizes 3 and 4 against 5 and 2 compare 3 bytes at offsets 0 and 0,
            // then 2 at 0 and 3, then 2 at 2 and 0, reaching 7.
            if (thisOffset == 0) {
                rangesEqual = thisLeaf.equalsRange(otherLeaf, otherOffset, length);
            } else {
                rangesEqual = otherLeaf.equalsRange(thisLeaf, thisOffset, length);
            }
            if (!rangesEqual) {
                return false;
            }
            compared += length;
            // Both sizes are equal, so the walk should land exactly on size(). Overshooting
            // means the leaves disagree with the size, and that throws.
            if (compared >= size()) {
                if (compared != size()) {
                    sizesMatch = false;
                }
                if (sizesMatch) {
                    return true;
                }
                throw new IllegalStateException();
            }
            // Advances whichever leaf was used up; when both end together, both move on.
            if (length == thisRemaining) {
                thisLeaf = (LiteralByteString) thisPieces.next();
                thisOffset = 0;
            } else {
                thisOffset += length;
            }
            if (length == otherRemaining) {
                otherLeaf = (LiteralByteString) otherPieces.next();
                otherOffset = 0;
            } else {
                otherOffset += length;
            }
        }
    }

    @Override
    public final int hashCode() {
        // partialHashCode is seeded with the length, and a computed 0 is stored as 1 so the cache
        // stays valid.
        if (this.hash == 0) {
            int length = size();
            this.hash = partialHashCode(length, 0, length);
            if (this.hash == 0) {
                this.hash = 1;
            }
        }
        return this.hash;
    }

    @Override
    protected final int peekCachedHashCode() {
        return this.hash;
    }

    @Override
    protected final int partialHashCode(int hashSoFar, int offset, int length) {
        // Same split as copyToInternal. Left's running hash becomes hashSoFar for right, which
        // resumes at its own offset 0.
        if (offset + length <= this.left.size()) {
            return this.left.partialHashCode(hashSoFar, offset, length);
        }
        if (offset >= this.left.size()) {
            return this.right.partialHashCode(hashSoFar, offset - this.left.size(), length);
        }
        int leftPart = this.left.size() - offset;
        return this.right.partialHashCode(this.left.partialHashCode(hashSoFar, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final CodedInputStream newCodedInput() {
        // Both input methods build a fresh RopeInputStream over this rope; this one wraps it in a
        // CodedInputStream.
        return CodedInputStream.newInstance(new RopeInputStream(this));
    }

    @Override
    public final InputStream newInput() {
        return new RopeInputStream(this);
    }

    @Override
    public final ByteIterator a() {
        return new RopeByteIterator(this);
    }
}
