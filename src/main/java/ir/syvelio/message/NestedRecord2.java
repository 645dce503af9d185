/*
 * Holds a name, a count, a text, a nested Triplet and a suffix under fields 1, 2, 3, 4 and 6.
 * mergeFrom reads keys until it meets a zero or in.b refuses one, raising a has-flag for each
 * field it stores. writeTo and b() both walk the flagged fields in that field order, and a()
 * caches the b() total.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NestedRecord2  extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasCount;
    private int count = 0;

    // field 3
    private boolean hasText;
    private String text = "";

    // field 4
    private boolean hasNested;
    private Triplet nested = null;

    // field 6
    private boolean hasSuffix;
    private String suffix = "";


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
                // Key 34 (4 << 3 | 2) carries a length-delimited Triplet; a repeated occurrence
                // replaces nested rather than merging into it.
                case 34: {
                    Triplet value = new Triplet();
                    in.readMessage(value);
                    hasNested = true;
                    nested = value;
                    break;
                }
                // Key 50 is 6 << 3 | 2, field 6; a field-5 key has no case here and takes the
                // default branch like other unlisted keys.
                case 50: {
                    suffix = in.e();
                    hasSuffix = true;
                    break;
                }
                case 26: {
                    text = in.e();
                    hasText = true;
                    break;
                }
                // Key 16 is 2 << 3 | 0, a varint; count is read with in.g(), the same reader
                // Triplet uses for its three fields.
                case 16: {
                    count = in.g();
                    hasCount = true;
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
        if (hasCount) {
            out.a(2, count);
        }
        if (hasText) {
            out.writeString(3, text);
        }
        if (hasNested) {
            out.a(4, nested);
        }
        if (hasSuffix) {
            out.writeString(6, suffix);
        }
    }

    /**
     * -1 marks the size as not computed.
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
        if (hasCount) {
            size += CodedOutputStreamMicro.d(2, count);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, text);
        }
        // The nested Triplet's size comes from b(4, nested), the same helper used for message
        // fields in the other classes.
        if (hasNested) {
            size += CodedOutputStreamMicro.b(4, nested);
        }
        if (hasSuffix) {
            size += CodedOutputStreamMicro.computeStringSize(6, suffix);
        }
        cachedSize = size;
        return size;
    }
}
