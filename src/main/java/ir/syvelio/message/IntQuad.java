/*
 * Holds four int fields, numbered 1 to 4, and moves them to and from the protobuf wire format
 * through the micro runtime. mergeFrom sets a value and its presence flag for each tag it knows.
 * writeTo and getSerializedSize then emit or count only the flagged fields, in field-number order.
 * getSerializedSize stores its total in memoizedSize, which getCachedSize reuses.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntQuad extends MessageMicro {

    /**
     * Presence flags decide what is written and counted, so a field set to 0 is still emitted
     * while an unset one is not; the flags for fields 2 to 4 are declared lower down.
     */
    private boolean hasFirst;
    private int first;
    private int second;
    private int third;
    private int fourth;
    /**
     * The constructor sets -1 to mean that no size has been computed yet.
     */
    private int memoizedSize;

    @Override
    public final IntQuad mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            // A key is the field number shifted left three bits plus the wire type: 8 = 1<<3|0, 16
            // = 2<<3|0, 24 = 3<<3|0 and 32 = 4<<3|0, all varint fields.
            switch (tag = input.a()) {
                case 0:
                    return this;
                case 8:
                    // If a tag repeats, the later value overwrites the earlier one.
                    first = input.g();
                    hasFirst = true;
                    break;
                case 16:
                    second = input.g();
                    hasSecond = true;
                    break;
                case 24:
                    third = input.g();
                    hasThird = true;
                    break;
                case 32:
                    fourth = input.g();
                    hasFourth = true;
                    break;
                default:
                    // Any other tag is handed to b; a false result ends the merge, otherwise the
                    // loop goes on to the next tag.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasFirst) {
            codedoutputstreammicro.a(1, first);
        }
        if (hasSecond) {
            codedoutputstreammicro.a(2, second);
        }
        if (hasThird) {
            codedoutputstreammicro.a(3, third);
        }
        if (hasFourth) {
            codedoutputstreammicro.a(4, fourth);
        }
    }

    @Override
    public final int getCachedSize() {
        // Only a negative value triggers a computation; mergeFrom does not reset memoizedSize, so
        // after changes call getSerializedSize directly.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasFirst) {
            i += CodedOutputStreamMicro.d(1, first);
        }
        if (hasSecond) {
            i += CodedOutputStreamMicro.d(2, second);
        }
        if (hasThird) {
            i += CodedOutputStreamMicro.d(3, third);
        }
        if (hasFourth) {
            i += CodedOutputStreamMicro.d(4, fourth);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasSecond;
    private boolean hasThird;
    private boolean hasFourth;

    public IntQuad() {
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        memoizedSize = -1;
    }
}
