package ir.syvelio.protobuf;

import java.util.Iterator;

/**
 * Iterates over the bytes of a ByteString without boxing them.
 */
public interface ByteIterator extends Iterator {

    /**
     * Next byte as a primitive; next() would box it.
     */
    byte nextByte();
}
