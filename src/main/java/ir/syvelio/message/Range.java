/*
 * Holds an optional int32 start and end as protobuf fields 1 and 2. mergeFrom reads varint tags 8
 * and 16, writeTo emits the flagged values, and getSerializedSize totals and caches the size.
 * Catalog2 keeps instances as its repeated field 10 entries.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Range extends MessageMicro {

    /**
     * No ordering between start and end is enforced: either may be unset or larger than the other.
     */
    private int start = 0;
    private boolean hasStart;
    private int end = 0;
    private boolean hasEnd;

    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    start = input.readInt32();
                    hasStart = true;
                    break;
                case 16:
                    end = input.readInt32();
                    hasEnd = true;
                    break;
                // Unknown tags are skipped. A false result from skipField returns with what has
                // been read.
                default:
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStart) {
            output.writeInt32(1, start);
        }
        if (hasEnd) {
            output.writeInt32(2, end);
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
        // The total is 0 when neither bound is set, so an empty Range costs nothing of its own
        // inside Catalog2.
        int serializedSize = 0;
        if (hasStart) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, start);
            serializedSize = 0 + computeInt32Size2;
        }
        if (hasEnd) {
            int computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(2, end);
            serializedSize += computeInt32Size3;
        }
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
