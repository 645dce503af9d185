package ir.syvelio.protobuf.micro;

/**
 * An immutable run of bytes.
 */
public class ByteStringMicro {

    /** The empty byte string. */
    public static final ByteStringMicro a = new ByteStringMicro(new byte[0]);
    /** The empty byte string. */
    public static final ByteStringMicro EMPTY = a;

    final byte[] bytes;

    ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
