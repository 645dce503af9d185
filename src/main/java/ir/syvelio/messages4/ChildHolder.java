/*
 * Holds one optional nested ChildMessage and moves it to and from the protobuf micro wire format.
 * a(b_2) fills it from a stream, a(CodedOutputStreamMicro) writes it as field 1, and b() computes
 * the size that a() caches. The child is written and counted only when hasChild is true, and only
 * parsing sets that flag.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class ChildHolder extends c {

    /**
     * Assigning child directly leaves this false, so the write and size methods would skip that
     * child.
     */
    private boolean hasChild;
    public ChildMessage child;
    /**
     * A value of -1 means no size has been computed yet, which makes the first a() call run b().
     */
    private int cachedSize;

    public ChildHolder() {
        child = null;
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        // Reading stops at tag 0, or when inputStream.b(tag) returns false for an unhandled tag.
        while (true) {
            int tag = inputStream.a();
            switch (tag) {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                // Under the protobuf tag layout (field number times 8 plus wire type), 10 is field
                // 1 with wire type 2, the length-delimited form that the write method uses for
                // field 1.
                case 10: // '\n'
                    ChildMessage child0 = new ChildMessage();
                    inputStream.a(child0);
                    hasChild = true;
                    child = child0;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
            throws IOException {
        if (hasChild)
            codedoutputstreammicro.a(1, child);
    }

    @Override
    public final int a() {
        // Later calls reuse the stored value, so a change made after the first call shows up only
        // once b() runs again.
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasChild)
            i += CodedOutputStreamMicro.b(1, child);
        cachedSize = i;
        return i;
    }

}
