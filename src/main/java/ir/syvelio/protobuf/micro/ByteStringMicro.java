package ir.syvelio.protobuf.micro;

/**
 * An immutable run of bytes.
 */
public class ByteStringMicro {

    /** The empty byte string. */
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    final byte[] bytes;

    /**
     * The array is kept without a copy. copyFrom and toByteArray clone, so outside code cannot
     * alter the bytes held.
     */
    ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A byte string holding a copy of {@code data}. */
    public static ByteStringMicro copyFrom(byte[] data) {
        return new ByteStringMicro(data.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
