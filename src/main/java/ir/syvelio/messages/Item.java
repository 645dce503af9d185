/*
 * Decodes and encodes a small message with optional key and value strings (fields 1 and 2) and an
 * int count (field 3), tracking presence with has-flags. writeTo and b() cover only fields whose
 * flag is set, and a() returns the size b() last stored.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Item extends MessageMicro {
    private boolean hasKey;
    private String key = "";

    private boolean hasValue;
    private String value = "";

    private boolean hasCount;
    private int count = 0;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = in.e();
                    this.hasKey = true;
                    break;
                case 18:
                    this.value = in.e();
                    this.hasValue = true;
                    break;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), the varint form.
                case 24:
                    this.count = in.g();
                    this.hasCount = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasKey) out.a(1, this.key);
        if (this.hasValue) out.a(2, this.value);
        if (this.hasCount) out.a(3, this.count);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasKey) size = CodedOutputStreamMicro.b(1, this.key) + size;
        if (this.hasValue) size = CodedOutputStreamMicro.b(2, this.value) + size;
        // The int field is sized with d and the strings with b, and an unset count adds nothing
        // even though count defaults to 0.
        if (this.hasCount) size = CodedOutputStreamMicro.d(3, this.count) + size;

        this.cachedSize = size;

        return size;
    }
}
