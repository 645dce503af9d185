/*
 * Carries an optional string name (field 1) and an optional nested SessionBatch (field 2) in the
 * protobuf wire format. mergeFrom parses them and sets presence flags. writeTo and
 * getSerializedSize emit or count only the flagged fields. The size is cached in memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedPayload extends MessageMicro {

    private boolean hasPayload;
    private SessionBatch payload;
    /**
     * -1 from the constructor marks an uncomputed size.
     */
    private int memoizedSize;

    @Override
    public final NamedPayload mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2, a length-delimited string; a repeat overwrites the name.
                case 10:
                    name = input.e();
                    hasName = true;
                    break;
                // Key 18 is 2<<3|2; a new SessionBatch is parsed and replaces any earlier payload.
                case 18:
                    SessionBatch tag_ = new SessionBatch();
                    input.readMessage(tag_);
                    hasPayload = true;
                    payload = tag_;
                    break;
                default:
                    // Any other tag goes to b, and a false result ends parsing.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        // The default empty name is not written unless the flag was set by parsing.
        if (hasName) {
            codedoutputstreammicro.writeString(1, name);
        }
        if (hasPayload) {
            codedoutputstreammicro.a(2, payload);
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
        if (hasPayload) {
            // The payload is sized with the static b call, which is used for nested messages
            // across these classes.
            i += CodedOutputStreamMicro.b(2, payload);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasName;
    private String name;

    /**
     * The name starts as an empty string and the payload as null; neither is used while its flag
     * is false.
     */
    public NamedPayload() {
        name = "";
        payload = null;
        memoizedSize = -1;
    }
}
