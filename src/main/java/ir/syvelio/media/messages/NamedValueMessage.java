/*
 * Holds an optional key string and value string, each with a has-flag, and converts them to and
 * from the protobuf wire format. a(b_2) sets them from tags 10 and 18, which are fields 1 and 2
 * length-delimited. a(CodedOutputStreamMicro) writes the flagged ones, and b() caches their total
 * size for a().
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class NamedValueMessage extends c {

    private String key = "";
    private boolean hasKey;

    private String value = "";
    private boolean hasValue;

    private int serializedSize = -1;

    public NamedValueMessage() {}

    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String stringValue = input.e();
                    this.hasKey = true;
                    this.key = stringValue;
                    break;
                case 18:
                    String stringValue2 = input.e();
                    this.hasValue = true;
                    this.value = stringValue2;
                    break;
                default:
                    // unknown field: stop once it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A field is written whenever its flag is set, even if its string is empty, so a parsed empty
     * value is kept through a read and write.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasKey) {
            String value = this.key;
            output.a(1, value);
        }
        if (this.hasValue) {
            String value2 = this.value;
            output.a(2, value2);
        }
    }

    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    /**
     * With neither flag set the size is 0 and the writer emits nothing.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasKey) {
            String value = this.key;
            size = 0 + CodedOutputStreamMicro.b(1, value);
        }
        if (this.hasValue) {
            String value2 = this.value;
            size += CodedOutputStreamMicro.b(2, value2);
        }
        this.serializedSize = size;
        return size;
    }
}
