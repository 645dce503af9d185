/*
 * Wraps a single optional label string as field 1, decoding it in mergeFrom and encoding it in
 * writeTo only when hasLabel is set. b() sizes the message and stores the result in cachedSize,
 * which a() reuses while it is non-negative, and with no label the size is 0.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tag extends MessageMicro {
    private boolean hasLabel;
    private String label = "";

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, and a repeated occurrence overwrites the
                // earlier label.
                case 10:
                    this.label = in.e();
                    this.hasLabel = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasLabel) out.a(1, this.label);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasLabel) size = CodedOutputStreamMicro.b(1, this.label) + size;

        this.cachedSize = size;

        return size;
    }
}
