/*
 * Holds two optional strings, fields 1 and 2, in the protobuf wire format. mergeFrom reads them
 * and sets a presence flag for each. writeTo and getSerializedSize emit or count only the flagged
 * strings, first before second. The computed size is cached in memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringPair extends MessageMicro {

    /**
     * Presence flag for field 1; the flag for field 2 is declared after the methods.
     */
    private boolean hasFirst;
    private String first;
    private String second;
    /**
     * -1 means that no size has been computed yet.
     */
    private int memoizedSize;

    @Override
    public final StringPair mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2 and key 18 is 2<<3|2, both length-delimited strings; a repeat
                // overwrites the earlier string.
                case 10:
                    first = input.e();
                    hasFirst = true;
                    break;
                case 18:
                    second = input.e();
                    hasSecond = true;
                    break;
                default:
                    // An unknown tag ends parsing when b returns false.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasFirst) {
            codedoutputstreammicro.writeString(1, first);
        }
        if (hasSecond) {
            codedoutputstreammicro.writeString(2, second);
        }
    }

    @Override
    public final int getCachedSize() {
        // Only a negative cached value causes a recount, so values changed later need a direct
        // call to getSerializedSize.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasFirst) {
            i += CodedOutputStreamMicro.computeStringSize(1, first);
        }
        if (hasSecond) {
            i += CodedOutputStreamMicro.computeStringSize(2, second);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasSecond;

    /**
     * Both strings start empty, and neither is emitted until parsing sets its flag.
     */
    public StringPair() {
        first = "";
        second = "";
        memoizedSize = -1;
    }
}
