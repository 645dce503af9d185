/*
 * Carries four optional strings and one optional boolean, reading them from keyed input, writing
 * back only those that were present, and computing the matching byte count. mergeFrom raises each
 * has-flag as it reads a field; writeTo and b() consult those flags, and a() reuses the size b()
 * stored.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class DetailInfo  extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasKind;
    private String kind = "";

    // field 3
    private boolean hasValue;
    private String value = "";

    // field 4
    private boolean hasNote;
    private String note = "";

    // field 5
    private boolean hasActive;
    private boolean active = false;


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
                // Key 40 is field 5 with varint wire type (5 << 3 | 0); the case sits out of field
                // order, which does not change how the switch dispatches.
                case 40: {
                    active = in.d();
                    hasActive = true;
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
                case 34: {
                    note = in.e();
                    hasNote = true;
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
        if (hasNote) {
            out.writeString(4, note);
        }
        // A false active is still written when it was read from input, because the flag rather
        // than the value decides.
        if (hasActive) {
            out.writeBool(5, active);
        }
    }

    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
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
        if (hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(4, note);
        }
        if (hasActive) {
            // The boolean payload is a single byte, so 1 is added to what b(5) returns for the
            // key.
            size += CodedOutputStreamMicro.b(5) + 1;
        }
        cachedSize = size;
        return size;
    }
}
