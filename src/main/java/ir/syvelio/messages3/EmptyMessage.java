/*
 * A protobuf micro message with no fields. Reading passes every nonzero tag to input.b until that
 * returns false or a zero tag arrives, writing emits nothing, and the reported size is always
 * zero.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

public final class EmptyMessage extends MessageMicro {
    /**
     * Minus one marks the size as not yet computed; b() sets it to zero.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) {
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        cachedSize = 0;
        return 0;
    }
}
