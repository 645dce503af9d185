/*
 * Holds an optional int value (field 1) and an optional label string (field 2) in the protobuf
 * wire format. mergeFrom parses them and records presence flags. writeTo and getSerializedSize use
 * only the flagged fields, and the size is cached for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedValue extends MessageMicro {

    /**
     * Written only when set; the constructor's default of 1 never reaches the output by itself.
     */
    private boolean hasValue;
    private int value;
    private String label;
    private int memoizedSize;

    @Override
    public final NamedValue mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 8 is 1<<3|0, a varint value.
                case 8:
                    value = input.g();
                    hasValue = true;
                    break;
                // Key 18 is 2<<3|2, a length-delimited string; a repeat overwrites the label.
                case 18:
                    label = input.e();
                    hasLabel = true;
                    break;
                default:
                    // A false result from b on an unrecognized tag ends the merge.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasValue) {
            codedoutputstreammicro.a(1, value);
        }
        if (hasLabel) {
            codedoutputstreammicro.writeString(2, label);
        }
    }

    @Override
    public final int getCachedSize() {
        // The cached size is computed only while it is still negative.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasValue) {
            i += CodedOutputStreamMicro.d(1, value);
        }
        if (hasLabel) {
            i += CodedOutputStreamMicro.computeStringSize(2, label);
        }
        memoizedSize = i;
        return i;
    }

    /**
     * Declared after the methods, and false until field 2 is parsed.
     */
    private boolean hasLabel;

    /**
     * The value starts at 1 rather than 0, so reading it before any parse gives 1 even though
     * hasValue is false.
     */
    public NamedValue() {
        value = 1;
        label = "";
        memoizedSize = -1;
    }
}
