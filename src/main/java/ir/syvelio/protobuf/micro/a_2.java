package ir.syvelio.protobuf.micro;

/**
 * The byte string some message classes name a_2.
 */
public final class a_2 extends ByteStringMicro {

    /** The empty byte string. */
    public static final a_2 a = new a_2(new byte[0]);

    a_2(byte[] bytes) {
        super(bytes);
    }

    /** A byte string holding a copy of {@code data}. */
    public static a_2 a(byte[] data) {
        return new a_2(data.clone());
    }
}
