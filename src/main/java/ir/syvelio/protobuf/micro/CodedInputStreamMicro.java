/*
 * Gives the reader's lettered methods plain names. Each one forwards to the b_2 method that reads
 * the same value, so both names advance the same buffer position.
 */
package ir.syvelio.protobuf.micro;

/**
 * The reader under the plain names some message classes call.
 */
public final class CodedInputStreamMicro extends b_2 {

    CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public int readTag() {
        return a();
    }

    public boolean skipField(int tag) {
        return b(tag);
    }

    public boolean readBool() {
        return d();
    }

    public String readString() {
        return e();
    }

    public int readInt32() {
        return g();
    }

    public ByteStringMicro readBytes() {
        return f();
    }

    public void readMessage(c message) {
        a(message);
    }
}
