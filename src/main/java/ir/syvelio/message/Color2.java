/*
 * Holds three optional int32 colour components, red, green and blue, as protobuf fields 1 to 3
 * with has flags. mergeFrom reads varint tags 8, 16 and 24 into them. writeTo emits only the
 * flagged components in field order. getSerializedSize sums their encoded sizes and caches the
 * result for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Color2 extends MessageMicro {

    private int red = 0;
    private boolean hasRed;
    private int green = 0;
    private boolean hasGreen;
    private int blue = 0;
    private boolean hasBlue;
    /**
     * -1 means not yet computed. Any computed size is zero or more, so the negative check in
     * getCachedSize can tell the two apart.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1 to 3 with varint wire type 0, that is (n << 3) |
                // 0.
                case 8:
                    red = input.readInt32();
                    hasRed = true;
                    break;
                case 16:
                    green = input.readInt32();
                    hasGreen = true;
                    break;
                case 24:
                    blue = input.readInt32();
                    hasBlue = true;
                    break;
                default:
                    // A true result skips an unknown field and keeps reading. A false result
                    // returns with what was read.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A component read as 0 is still written back, because the has flag, not the value,
        // decides.
        if (hasRed) {
            output.writeInt32(1, red);
        }
        if (hasGreen) {
            output.writeInt32(2, green);
        }
        if (hasBlue) {
            output.writeInt32(3, blue);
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
        boolean redSet = hasRed;
        // The first set field initialises the total. An unset red leaves it at 0 for green and
        // blue to add to.
        if (redSet) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, red);
            serializedSize = 0 + computeInt32Size2;
        } else {
            serializedSize = 0;
        }
        if (hasGreen) {
            int computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(2, green);
            serializedSize += computeInt32Size3;
        }
        if (hasBlue) {
            int computeInt32Size4 = CodedOutputStreamMicro.computeInt32Size(3, blue);
            serializedSize += computeInt32Size4;
        }
        // Stored on every call, so the cached value tracks the fields at the time of the last
        // computation.
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
