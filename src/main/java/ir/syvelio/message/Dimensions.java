/*
 * Holds five optional int32 layout values, width, height, depth and two maxima, four of which have
 * non-zero defaults. mergeFrom fills values and has flags from varint tags 8 to 40. writeTo emits
 * only the flagged values. getSerializedSize totals their encoded sizes and caches the total in
 * memoizedSize. The defaults live only in memory: an unset field keeps 400, 640 or 320 but is
 * never written.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Dimensions extends MessageMicro {

    /**
     * This default stays when the stream lacks field 1. hasWidth then stays false, so writeTo
     * omits the 400 and getSerializedSize counts nothing for it.
     */
    private int width = 400;
    private boolean hasWidth;
    private int height = 400;
    private boolean hasHeight;
    private int depth = 0;
    private boolean hasDepth;
    private int maxWidth = 640;
    private boolean hasMaxWidth;
    private int maxHeight = 320;
    private boolean hasMaxHeight;
    /**
     * -1 until the first getSerializedSize call stores a real size.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24, 32 and 40 map to fields 1 to 5 with varint wire type. Any other
                // tag goes to skipField.
                case 8:
                    width = input.readInt32();
                    hasWidth = true;
                    break;
                case 16:
                    height = input.readInt32();
                    hasHeight = true;
                    break;
                case 24:
                    depth = input.readInt32();
                    hasDepth = true;
                    break;
                case 32:
                    maxWidth = input.readInt32();
                    hasMaxWidth = true;
                    break;
                case 40:
                    maxHeight = input.readInt32();
                    hasMaxHeight = true;
                    break;
                default:
                    // A true result skips an unknown field and continues. A false result ends
                    // parsing.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A width parsed as 400 sets hasWidth and is written, even though it matches the in-memory
        // default.
        if (hasWidth) {
            output.writeInt32(1, width);
        }
        if (hasHeight) {
            output.writeInt32(2, height);
        }
        if (hasDepth) {
            output.writeInt32(3, depth);
        }
        if (hasMaxWidth) {
            output.writeInt32(4, maxWidth);
        }
        if (hasMaxHeight) {
            output.writeInt32(5, maxHeight);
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
        boolean widthSet = hasWidth;
        // The first flagged field starts the sum. Otherwise the sum starts at 0 and the later
        // checks add to it.
        if (widthSet) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, width);
            serializedSize = 0 + computeInt32Size2;
        } else {
            serializedSize = 0;
        }
        if (hasHeight) {
            int computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(2, height);
            serializedSize += computeInt32Size3;
        }
        if (hasDepth) {
            int computeInt32Size4 = CodedOutputStreamMicro.computeInt32Size(3, depth);
            serializedSize += computeInt32Size4;
        }
        if (hasMaxWidth) {
            int computeInt32Size5 = CodedOutputStreamMicro.computeInt32Size(4, maxWidth);
            serializedSize += computeInt32Size5;
        }
        if (hasMaxHeight) {
            int computeInt32Size6 = CodedOutputStreamMicro.computeInt32Size(5, maxHeight);
            serializedSize += computeInt32Size6;
        }
        // The total is cached here, so getCachedSize only recomputes when nothing has been stored
        // yet.
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
