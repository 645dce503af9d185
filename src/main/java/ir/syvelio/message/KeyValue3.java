/*
 * Holds an integer kind as field 1 and a string value as field 2, converting them to and from
 * protobuf wire form. mergeFrom records each field with its has-flag. writeTo and
 * getSerializedSize walk the same two flags in the same order. The size result is kept in
 * cachedSize for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class KeyValue3 extends MessageMicro {
    private boolean hasKind;
    private int kind = 0;
    private boolean hasValue;
    private String value = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                // Tag 8 is (1 << 3) | 0, field 1 as a varint. Tag 18 is (2 << 3) | 2, field 2
                // length-delimited.
                case 8:
                    int kind_x = input_x.g();
                    this.hasKind = true;
                    this.kind = kind_x;
                    break;
                case 18:
                    String value_x = input_x.readString();
                    this.hasValue = true;
                    this.value = value_x;
                    break;
                default:
                    if (!input_x.skipField(tag_x)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Output follows the has-flags, not the values. A kind of 0 read from input is written
        // back, while an unset kind is omitted even though it also holds 0.
        if (this.hasKind) {
            output.a(1, this.kind);
        }
        if (this.hasValue) {
            output.writeString(2, this.value);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must list the same fields as writeTo. With neither flag set the result is 0.
        int result_z = 0;
        if (this.hasKind) {
            result_z = 0 + CodedOutputStreamMicro.d(1, this.kind);
        }
        if (this.hasValue) {
            result_z += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }
        this.cachedSize = result_z;
        return result_z;
    }
}
