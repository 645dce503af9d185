/*
 * Wraps one optional nested MessageBundle2 as field 1 in the protobuf wire format. mergeFrom
 * parses it and sets hasChild, and writeTo and getSerializedSize act only when that flag is set.
 * The size is cached in memoizedSize for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SingleMessage extends MessageMicro {

    private boolean hasChild;
    /**
     * -1 from the constructor marks an uncomputed size.
     */
    private int memoizedSize;

    @Override
    public final SingleMessage mergeFrom(CodedInputStreamMicro parse) {
        while (true) {
            int tag;
            switch (tag = parse.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2; each occurrence builds a new MessageBundle2 that replaces the
                // previous child.
                case 10:
                    MessageBundle2 tag_ = new MessageBundle2();
                    parse.readMessage(tag_);
                    hasChild = true;
                    child = tag_;
                    break;
                default:
                    // A false result from b on any other tag ends the merge.
                    if (!parse.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasChild)
            codedoutputstreammicro.a(1, child);
    }

    @Override
    public final int getCachedSize() {
        // The size is computed only while memoizedSize is negative, and later parsing does not
        // reset it.
        if (memoizedSize < 0)
            getSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        // Without a child the total stays 0.
        if (hasChild)
            i += CodedOutputStreamMicro.b(1, child);
        memoizedSize = i;
        return i;
    }

    /**
     * Null until parsed; hasChild keeps it from being written or sized while it is null.
     */
    private MessageBundle2 child;

    public SingleMessage() {
        child = null;
        memoizedSize = -1;
    }
}
