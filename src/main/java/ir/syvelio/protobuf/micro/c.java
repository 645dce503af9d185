package ir.syvelio.protobuf.micro;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Base of every message: parse {@link #a(b_2)}, write {@link #a(CodedOutputStreamMicro)}, the
 * cached size {@link #a()} and the computed size {@link #b()}.
 */
public abstract class c {

    public abstract c a(b_2 input);

    public abstract void a(CodedOutputStreamMicro output) throws IOException;

    public abstract int a();

    public abstract int b();

    /** Merges the first {@code length} bytes of {@code data} into this message. */
    public c a(byte[] data, int length) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = new CodedInputStreamMicro(data, 0, length);
            // After the parse, input.a(0) requires a clean end at length; a stray end-group tag
            // fails.
            a(input);
            input.a(0);
            return this;
        } catch (UncheckedIOException e) {
            // Only the message of the cause is kept. RuntimeExceptions other than
            // UncheckedIOException pass through.
            throw new InvalidProtocolBufferMicroException(e.getCause().getMessage());
        }
    }

    /** The message's bytes. */
    public byte[] c() {
        // The array is sized by b(). Writing more throws, wrapped unchecked below; writing fewer
        // leaves trailing zeros.
        byte[] data = new byte[b()];
        try {
            a(new CodedOutputStreamMicro(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
