/*
 * Carries three optional strings for fields 1 to 3. mergeFrom stores each string it meets and
 * raises its has-flag. writeTo and b() handle exactly the flagged ones, in field order, so the
 * counted size matches the emitted bytes, and a() keeps that count after the first call.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LabeledText  extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasKind;
    private String kind = "";

    // field 3
    private boolean hasValue;
    private String value = "";


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        while (true) {
            // Keys 10, 18 and 26 are fields 1, 2 and 3 shifted left by three with wire type 2;
            // other nonzero keys go to in.b, and a false result there stops parsing.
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
        // An empty string is still written when its flag is set, since only the flag is checked.
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasKind) {
            out.writeString(2, kind);
        }
        if (hasValue) {
            out.writeString(3, value);
        }
    }

    /**
     * -1 means no size is cached yet.
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        // Mirrors writeTo field by field, so a flagged empty string still adds to the total.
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
        cachedSize = size;
        return size;
    }
}
