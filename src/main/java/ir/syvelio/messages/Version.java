/*
 * Encodes and decodes three int parts, major, minor and patch, as fields 1 to 3, plus a label
 * string as field 4. Each field has a has-flag set only by mergeFrom, and writeTo and b() include
 * only flagged fields. b() records the total in cachedSize, which a() returns once it is
 * non-negative.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Version extends MessageMicro {
    private boolean hasMajor;
    /**
     * The defaults of 1 for major and minor and 0 for patch are only in-memory values, and while
     * the flags are false none of them is written or counted in the size.
     */
    private int major = 1;

    private boolean hasMinor;
    private int minor = 1;

    private boolean hasPatch;
    private int patch = 0;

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
                // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0 (n << 3 | 0), and tag 34 is
                // field 4 with wire type 2.
                case 8:
                    this.major = in.g();
                    this.hasMajor = true;
                    break;
                case 16:
                    this.minor = in.g();
                    this.hasMinor = true;
                    break;
                case 24:
                    this.patch = in.g();
                    this.hasPatch = true;
                    break;
                case 34:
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
        if (this.hasMajor) out.a(1, this.major);
        if (this.hasMinor) out.a(2, this.minor);
        if (this.hasPatch) out.a(3, this.patch);
        if (this.hasLabel) out.a(4, this.label);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasMajor) size = CodedOutputStreamMicro.d(1, this.major) + size;
        if (this.hasMinor) size = CodedOutputStreamMicro.d(2, this.minor) + size;
        if (this.hasPatch) size = CodedOutputStreamMicro.d(3, this.patch) + size;
        if (this.hasLabel) size = CodedOutputStreamMicro.b(4, this.label) + size;

        this.cachedSize = size;

        return size;
    }
}
