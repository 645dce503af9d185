/*
 * Carries two optional int fields, numbered 1 and 2, read from and written to protobuf micro
 * streams, with the size cached in the same way as the sibling messages. Each field counts as
 * present only when its has-flag is set, and only parsing sets a flag. Setting the public ints by
 * hand therefore has no effect on output.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class IntPair extends c {

    /**
     * Stays false until field 1 is parsed, so a first value of 0 that was never read is neither
     * written nor counted.
     */
    private boolean hasFirst;
    public int first;
    private boolean hasSecond;
    public int second;
    private int cachedSize;

    public IntPair() {
        first = 0;
        second = 0;
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        // Tags follow field number times 8 plus wire type 0, so 8 is field 1 and 16 is field 2; if
        // either appears twice, the last value wins.
        while (true) {
            int tag = inputStream.a();
            switch (tag) {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                case 8: // '\b'
                    int first0 = inputStream.g();
                    hasFirst = true;
                    first = first0;
                    break;

                case 16: // '\020'
                    int second0 = inputStream.g();
                    hasSecond = true;
                    second = second0;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
            throws IOException {
        if (hasFirst)
            codedoutputstreammicro.a(1, first);
        if (hasSecond)
            codedoutputstreammicro.a(2, second);
    }

    /**
     * Returns the size stored by the last b() call; b() runs only while cachedSize is still
     * negative.
     */
    @Override
    public final int a() {
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        // Absent fields add nothing, so a freshly constructed IntPair has size 0.
        int i = 0;
        if (hasFirst)
            i += CodedOutputStreamMicro.d(1, first);
        if (hasSecond)
            i += CodedOutputStreamMicro.d(2, second);
        cachedSize = i;
        return i;
    }
}
