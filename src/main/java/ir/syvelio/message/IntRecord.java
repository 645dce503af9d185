/*
 * Carries six int fields, numbered 1 to 6, encoded in the protobuf wire format through the micro
 * runtime. Parsing, writing and sizing share one rule: a field takes part only if its has-flag is
 * set. mergeFrom is the only shown method that sets those flags. The size is cached in
 * memoizedSize for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntRecord extends MessageMicro {

    /**
     * Only the flag for field 1 sits here; the flags for fields 2 to 6 are declared after
     * getSerializedSize.
     */
    private boolean hasFirst;
    private int first;
    private int second;
    private int third;
    private int fourth;
    private int fifth;
    private int sixth;
    /**
     * A value of -1 means not yet computed; any value of 0 or more is returned as is by
     * getCachedSize.
     */
    private int memoizedSize;

    @Override
    public final IntRecord mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            // Known keys are 8, 16, 24, 32, 40 and 48, which are fields 1 to 6 with wire type 0
            // (for example 48 = 6<<3|0); a zero tag returns this instance.
            switch (tag = input.a()) {
                case 0:
                    return this;
                case 8:
                    // Merging into an object that already holds values overwrites each field whose
                    // tag appears and leaves the others untouched.
                    first = input.g();
                    hasFirst = true;
                    break;
                case 16:
                    second = input.g();
                    hasSecond = true;
                    break;
                case 24:
                    third = input.g();
                    hasThird = true;
                    break;
                case 32:
                    fourth = input.g();
                    hasFourth = true;
                    break;
                case 40:
                    fifth = input.g();
                    hasFifth = true;
                    break;
                case 48:
                    sixth = input.g();
                    hasSixth = true;
                    break;
                default:
                    // Unknown tags go to b; when it returns false, parsing stops and the partly
                    // filled object is returned.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        // Fields are written in ascending number order, and each unset field is skipped.
        if (hasFirst) {
            codedoutputstreammicro.a(1, first);
        }
        if (hasSecond) {
            codedoutputstreammicro.a(2, second);
        }
        if (hasThird) {
            codedoutputstreammicro.a(3, third);
        }
        if (hasFourth) {
            codedoutputstreammicro.a(4, fourth);
        }
        if (hasFifth) {
            codedoutputstreammicro.a(5, fifth);
        }
        if (hasSixth) {
            codedoutputstreammicro.a(6, sixth);
        }
    }

    @Override
    public final int getCachedSize() {
        // The cache is filled lazily; it stays stale if values change later without a call to
        // getSerializedSize.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // The total adds one term per set field; if no flag is set, the total is 0.
        int i = 0;
        if (hasFirst) {
            i += CodedOutputStreamMicro.d(1, first);
        }
        if (hasSecond) {
            i += CodedOutputStreamMicro.d(2, second);
        }
        if (hasThird) {
            i += CodedOutputStreamMicro.d(3, third);
        }
        if (hasFourth) {
            i += CodedOutputStreamMicro.d(4, fourth);
        }
        if (hasFifth) {
            i += CodedOutputStreamMicro.d(5, fifth);
        }
        if (hasSixth) {
            i += CodedOutputStreamMicro.d(6, sixth);
        }
        memoizedSize = i;
        return i;
    }

    /**
     * These flags default to false, so a new instance serializes to zero bytes.
     */
    private boolean hasSecond;
    private boolean hasThird;
    private boolean hasFourth;
    private boolean hasFifth;
    private boolean hasSixth;

    public IntRecord() {
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        fifth = 0;
        sixth = 0;
        memoizedSize = -1;
    }
}
