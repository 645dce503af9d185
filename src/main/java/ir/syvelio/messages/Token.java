/*
 * Wraps one optional string value as field 1, read in mergeFrom and written in writeTo when
 * hasValue is set, and b() stores its size in cachedSize for a() to return.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Token extends MessageMicro {
    /**
     * value is public but hasValue is private, so assigning value from outside leaves the flag
     * false and writeTo and b() skip the string; only mergeFrom sets the flag.
     */
    private boolean hasValue;
    public String value = "";

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.value = in.e();
                    this.hasValue = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasValue) out.a(1, this.value);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasValue) size = CodedOutputStreamMicro.b(1, this.value) + size;

        this.cachedSize = size;

        return size;
    }

}
