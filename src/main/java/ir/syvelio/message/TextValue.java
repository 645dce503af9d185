/*
 * Holds one optional text value under field 1 and moves it to and from the protobuf wire format.
 * The value is written and counted only after a tag 10 (field 1, wire type 2) has been parsed. Any
 * other nonzero tag goes to input.b(tag), and parsing ends when that returns false.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextValue extends MessageMicro {
    private boolean hasValue;
    private String value = "";

    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.value = input.e();
                    this.hasValue = true;
                    continue;
                }
            }
            if (!input.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasValue) {
            output.a(1, this.value);
        }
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
        int size = 0;
        if (this.hasValue) {
            // With hasValue false the size stays 0, matching the write method, which then emits
            // nothing.
            size = CodedOutputStreamMicro.b(1, value);
        }
        cachedSize = size;
        return size;
    }
}
