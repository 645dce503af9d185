/*
 * Carries an optional name string (field 1) and an optional nested SingleMessage (field 2) in the
 * protobuf wire format. mergeFrom reads both and sets presence flags. writeTo and
 * getSerializedSize emit or size only the flagged fields, name first, and the size is kept in
 * memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedWrapper extends MessageMicro {

    private boolean hasChild;
    /**
     * Null until field 2 is parsed; hasChild keeps a null child from being written.
     */
    private SingleMessage child;
    /**
     * -1 from the constructor marks the size as not yet computed.
     */
    private int memoizedSize;

    @Override
    public final NamedWrapper mergeFrom(CodedInputStreamMicro parse) {
        while (true) {
            int tag;
            switch (tag = parse.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2; the name string is read, and a later occurrence overwrites it.
                case 10:
                    name = parse.e();
                    hasName = true;
                    break;
                // Key 18 is 2<<3|2; each occurrence builds a new SingleMessage that replaces the
                // previous child.
                case 18:
                    SingleMessage tag_ = new SingleMessage();
                    parse.readMessage(tag_);
                    hasChild = true;
                    child = tag_;
                    break;
                default:
                    // For other tags, a false result from b stops parsing and returns this
                    // instance.
                    if (!parse.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasName) {
            codedoutputstreammicro.writeString(1, name);
        }
        if (hasChild) {
            codedoutputstreammicro.a(2, child);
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
        if (hasName) {
            i += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasChild) {
            // The child's nested size comes from the static b call, as for the other nested
            // messages here.
            i += CodedOutputStreamMicro.b(2, child);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasName;
    private String name;

    /**
     * The name defaults to an empty string and the child to null, with both flags false.
     */
    public NamedWrapper() {
        name = "";
        child = null;
        memoizedSize = -1;
    }
}
