/*
 * Holds two optional strings, fields 1 and 2, each paired with a has-flag that records whether it
 * was set. mergeFrom fills value and flag from tagged input, writeTo emits only flagged fields in
 * field order, and getSerializedSize stores its total in memoizedSize so getCachedSize can return
 * it without recounting.
 */
package ir.syvelio.cache.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label extends MessageMicro {
    private boolean hasFirst;

    private boolean hasSecond;

    private String first = "";

    private String second = "";

    /**
     * -1 marks that no size has been stored yet; getSerializedSize overwrites it on each call.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            // Case labels are protobuf tags, field number times 8 plus wire type: 10 is field 1
            // and 18 is field 2, both length-delimited (type 2).
            switch (tag) {
                case 0 -> continueLoop = false;
                case 10 -> {
                    var first = input.e();
                    hasFirst = true;
                    this.first = first;
                }
                case 18 -> {
                    var second = input.e();
                    hasSecond = true;
                    this.second = second;
                }
                default -> {
                    if (!input.b(tag)) {
                        continueLoop = false;
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst) {
            output.a(1, first);
        }
        if (hasSecond) {
            output.a(2, second);
        }

    }

    @Override
    public final int getCachedSize() {
        int n;
        if ((n = memoizedSize) < 0)
            n = getSerializedSize();
        return n;
    }

    @Override
    public final int getSerializedSize() {
        var size = 0;
        if (hasFirst) {
            size += CodedOutputStreamMicro.b(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.b(2, second);
        }
        memoizedSize = size;
        return size;
    }
}
