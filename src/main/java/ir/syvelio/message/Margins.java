/*
 * Holds four optional int32 edge values, top, right, bottom and left, as protobuf fields 1 to 4.
 * mergeFrom reads varint tags 8, 16, 24 and 32 into the values and their has flags. writeTo writes
 * the flagged ones in that clockwise order. getSerializedSize totals the same fields and stores
 * the result for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Margins extends MessageMicro {

    private int top = 0;
    private boolean hasTop;
    private int right = 0;
    private boolean hasRight;
    private int bottom = 0;
    private boolean hasBottom;
    private int left = 0;
    private boolean hasLeft;
    /**
     * -1 means no size has been computed. getSerializedSize overwrites it and nothing else resets
     * it.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 to 32 are fields 1 to 4, each (n << 3) | 0 for varint wire type.
                case 8:
                    top = input.readInt32();
                    hasTop = true;
                    break;
                case 16:
                    right = input.readInt32();
                    hasRight = true;
                    break;
                case 24:
                    bottom = input.readInt32();
                    hasBottom = true;
                    break;
                case 32:
                    left = input.readInt32();
                    hasLeft = true;
                    break;
                default:
                    // A false result from skipField stops the loop and keeps the edges read so
                    // far.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // An edge read as 0 is written back because only its has flag is checked.
        if (hasTop) {
            output.writeInt32(1, top);
        }
        if (hasRight) {
            output.writeInt32(2, right);
        }
        if (hasBottom) {
            output.writeInt32(3, bottom);
        }
        if (hasLeft) {
            output.writeInt32(4, left);
        }
    }

    @Override
    public int getCachedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize < 0) {
            serializedSize = getSerializedSize();
        }
        return serializedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize;
        boolean topSet = hasTop;
        // An unset top leaves the sum at 0 for the other edges to add to.
        if (topSet) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, top);
            serializedSize = 0 + computeInt32Size2;
        } else {
            serializedSize = 0;
        }
        if (hasRight) {
            int computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(2, right);
            serializedSize += computeInt32Size3;
        }
        if (hasBottom) {
            int computeInt32Size4 = CodedOutputStreamMicro.computeInt32Size(3, bottom);
            serializedSize += computeInt32Size4;
        }
        if (hasLeft) {
            int computeInt32Size5 = CodedOutputStreamMicro.computeInt32Size(4, left);
            serializedSize += computeInt32Size5;
        }
        // Cached on every call, so a later call reflects any fields changed since.
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
