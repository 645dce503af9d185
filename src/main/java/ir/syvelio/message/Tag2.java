/*
 * Holds an optional string key and string value as protobuf fields 1 and 2, both length-delimited.
 * mergeFrom reads tags 10 and 18, writeTo writes the set fields, and getSerializedSize totals
 * their sizes and caches the result.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tag2 extends MessageMicro {

    private String key = "";
    private boolean hasKey;
    private String value = "";
    private boolean hasValue;
    /**
     * -1 marks no computed size. getSerializedSize replaces it.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 and 18 are fields 1 and 2 with wire type 2. A repeated key in the stream
                // overwrites the earlier one.
                case 10:
                    key = input.readString();
                    hasKey = true;
                    break;
                case 18:
                    value = input.readString();
                    hasValue = true;
                    break;
                default:
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasKey) {
            // A key may be written without a value, or the reverse, because each has its own flag.
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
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
        boolean keySet = hasKey;
        // An unset key leaves the sum at 0 so that the value's size alone is returned.
        if (keySet) {
            int computeStringSize2 = CodedOutputStreamMicro.computeStringSize(1, key);
            serializedSize = 0 + computeStringSize2;
        } else {
            serializedSize = 0;
        }
        if (hasValue) {
            int computeStringSize3 = CodedOutputStreamMicro.computeStringSize(2, value);
            serializedSize += computeStringSize3;
        }
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
