/*
 * Holds two optional strings, name as field 1 and value as field 2, both length-delimited (tags 10
 * and 18). Only parsing sets the has-flags, so the empty-string defaults are never written unless
 * they were read from a stream. The size is cached in the same way as the other messages.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class NamedValue extends c {

    private String name;
    /**
     * A parsed empty string still sets this flag, so it is written back, while the constructor's
     * empty default is not.
     */
    private boolean hasName;
    private String value;
    private boolean hasValue;
    private int cachedSize;

    public NamedValue() {
        name = "";
        value = "";
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        while (true) {
            int tag = inputStream.a();
            switch (tag) {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                case 10: // '\n'
                    // Repeated occurrences overwrite each other, so the last name or value read
                    // wins.
                    String s = inputStream.e();
                    hasName = true;
                    name = s;
                    break;

                case 18: // '\022'
                    String s1 = inputStream.e();
                    hasValue = true;
                    value = s1;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
            throws IOException {
        if (hasName)
            codedoutputstreammicro.a(1, name);
        if (hasValue)
            codedoutputstreammicro.a(2, value);
    }

    @Override
    public final int a() {
        // Gives the size from the last b() call; only the first call computes it.
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        // Only fields whose flags are set contribute, which keeps the size in step with what the
        // write method emits.
        int i = 0;
        if (hasName)
            i += CodedOutputStreamMicro.b(1, name);
        if (hasValue)
            i += CodedOutputStreamMicro.b(2, value);
        cachedSize = i;
        return i;
    }
}
