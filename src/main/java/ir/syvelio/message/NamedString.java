/*
 * Stores an optional key string (field 1) and an optional value string (field 2) in the protobuf
 * wire format. mergeFrom reads both and marks their presence. writeTo and getSerializedSize emit
 * or count only the marked strings, key first, and the total is cached for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedString extends MessageMicro {

    /**
     * A flag, not an empty-string check, decides whether a string is emitted, so a parsed empty
     * key is still written.
     */
    private boolean hasKey;
    private boolean hasValue;
    private String key;
    private String value;
    /**
     * -1 means that no size has been computed.
     */
    private int memoizedSize;

    @Override
    public final NamedString mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Keys 10 and 18 are fields 1 and 2 with wire type 2; a repeated key overwrites
                // the earlier string.
                case 10:
                    key = input.e();
                    hasKey = true;
                    break;
                case 18:
                    value = input.e();
                    hasValue = true;
                    break;
                default:
                    // For any unknown tag, a false result from b stops the merge.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasKey) {
            codedoutputstreammicro.writeString(1, key);
        }
        if (hasValue) {
            codedoutputstreammicro.writeString(2, value);
        }
    }

    @Override
    public final int getCachedSize() {
        // The cached size is reused until getSerializedSize runs again; parsing more data does not
        // clear it.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each string term covers its tag, length prefix and bytes, as computed by
        // computeStringSize.
        int i = 0;
        if (hasKey) {
            i += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasValue) {
            i += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        memoizedSize = i;
        return i;
    }

    /**
     * Both strings default to empty, and both flags to false.
     */
    public NamedString() {
        key = "";
        value = "";
        memoizedSize = -1;
    }
}
