/*
 * Holds four optional strings under fields 1, 2, 3 and 6, reading them from keyed input and
 * writing only those marked present. mergeFrom raises a has-flag for each field it reads; writeTo
 * and b() visit the flagged fields in field order, and a() reuses the size b() last stored.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TaggedText extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasKind;
    private String kind = "";

    // field 3
    private boolean hasValue;
    private String value = "";

    // field 6
    private boolean hasExtra;
    private String extra = "";


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    name = in.e();
                    hasName = true;
                    break;
                }
                // Key 50 is 6 << 3 | 2, so extra is field 6; its case comes before 18 and 26, but
                // switch dispatch does not depend on case order.
                case 50: {
                    extra = in.e();
                    hasExtra = true;
                    break;
                }
                case 18: {
                    kind = in.e();
                    hasKind = true;
                    break;
                }
                case 26: {
                    value = in.e();
                    hasValue = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasKind) {
            out.writeString(2, kind);
        }
        if (hasValue) {
            out.writeString(3, value);
        }
        // Extra is written last because writeTo goes by field number.
        if (hasExtra) {
            out.writeString(6, extra);
        }
    }

    /**
     * -1 means the size has not been computed.
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        // Each flagged string adds to the total even when empty, since only the flag is tested.
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasKind) {
            size += CodedOutputStreamMicro.computeStringSize(2, kind);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(3, value);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.computeStringSize(6, extra);
        }
        cachedSize = size;
        return size;
    }
}
