package ir.syvelio.protobuf.micro;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Base of the messages that name their methods mergeFrom, writeTo, getCachedSize and
 * getSerializedSize, or a(..) as {@link c} does. Each subclass overrides one name of each pair;
 * the other name reaches it through these defaults.
 */
public abstract class MessageMicro extends c {

    /**
     * Each pair of names calls the other. A subclass that overrides neither recurses until
     * StackOverflowError.
     */
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return a(input);
    }

    public MessageMicro a(CodedInputStreamMicro input) throws IOException {
        return mergeFrom(input);
    }

    @Override
    public c a(b_2 input) {
        try {
            // The reader must be a CodedInputStreamMicro; any other b_2 throws ClassCastException.
            return mergeFrom((CodedInputStreamMicro) input);
        } catch (IOException e) {
            // c.a(b_2) declares no checked exception. c.a(byte[], int) unwraps this again.
            throw new UncheckedIOException(e);
        }
    }

    public MessageMicro mergeFrom(byte[] data, int length) throws IOException {
        return (MessageMicro) a(data, length);
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        a(output);
    }

    @Override
    public void a(CodedOutputStreamMicro output) throws IOException {
        writeTo(output);
    }

    public int getCachedSize() {
        return a();
    }

    @Override
    public int a() {
        return getCachedSize();
    }

    public int getSerializedSize() {
        return b();
    }

    @Override
    public int b() {
        return getSerializedSize();
    }
}
