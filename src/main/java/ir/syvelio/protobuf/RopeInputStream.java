package ir.syvelio.protobuf;

import java.io.InputStream;

/**
 * Reads the bytes of a RopeByteString, piece after piece.
 */
final class RopeInputStream extends InputStream {

    private final ByteIterator bytes;

    RopeInputStream(RopeByteString rope) {
        bytes = rope.a();
    }

    @Override
    public int read() {
        // The & 0xff mask maps a byte into 0..255, so only the end of the bytes gives -1.
        return bytes.hasNext() ? bytes.nextByte() & 0xff : -1;
    }
}
