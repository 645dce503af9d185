/*
 * Pairs a nested RecordHeader message (field 1) with three int fields (2 to 4) in the protobuf
 * wire format, using the micro runtime. mergeFrom builds a fresh header for each occurrence of
 * field 1 and records presence flags. writeTo and getSerializedSize consult only those flags. The
 * computed size is cached for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntTriple extends MessageMicro {

    private boolean hasHead;
    /**
     * Null until field 1 is parsed; hasHead guards each use, so a null head is never written or
     * sized.
     */
    private RecordHeader head;
    private int count;
    private int limit;
    private int offset;
    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSize;

    @Override
    public final IntTriple mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2, a length-delimited field holding the nested header.
                case 10:
                    // A new header object is created for each occurrence, so a second field 1
                    // replaces the first rather than merging into it.
                    RecordHeader tag_ = new RecordHeader();
                    input.readMessage(tag_);
                    hasHead = true;
                    head = tag_;
                    break;
                // Keys 16, 24 and 32 are fields 2, 3 and 4 with varint wire type.
                case 16:
                    count = input.g();
                    hasCount = true;
                    break;
                case 24:
                    limit = input.g();
                    hasLimit = true;
                    break;
                case 32:
                    offset = input.g();
                    hasOffset = true;
                    break;
                default:
                    // A false result from b for an unrecognized tag ends the merge.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        // The nested header is written before the ints, matching field-number order.
        if (hasHead) {
            codedoutputstreammicro.a(1, head);
        }
        if (hasCount) {
            codedoutputstreammicro.a(2, count);
        }
        if (hasLimit) {
            codedoutputstreammicro.a(3, limit);
        }
        if (hasOffset) {
            codedoutputstreammicro.a(4, offset);
        }
    }

    @Override
    public final int getCachedSize() {
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasHead) {
            // The header uses the static b sizing call, while the int fields use d.
            i += CodedOutputStreamMicro.b(1, head);
        }
        if (hasCount) {
            i += CodedOutputStreamMicro.d(2, count);
        }
        if (hasLimit) {
            i += CodedOutputStreamMicro.d(3, limit);
        }
        if (hasOffset) {
            i += CodedOutputStreamMicro.d(4, offset);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasCount;
    private boolean hasLimit;
    private boolean hasOffset;

    /**
     * Defaults: no header and zeros; all flags start false, so nothing is emitted until values are
     * parsed.
     */
    public IntTriple() {
        head = null;
        count = 0;
        limit = 0;
        offset = 0;
        memoizedSize = -1;
    }
}
