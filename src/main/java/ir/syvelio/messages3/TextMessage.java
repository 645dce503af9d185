/*
 * Holds one optional string as field 1 with a has-flag; mergeFrom and outside callers both set it
 * through setText, writeTo and getSerializedSize include it only when flagged, and memoizedSize
 * keeps the last counted size for getCachedSize.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextMessage extends MessageMicro {
    private boolean hasText;

    private String text = "";

    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            switch (tag) {
                case 0 -> continueLoop = false;
                // Tag 10 is field 1 length-delimited (1 times 8 plus 2); a later occurrence
                // overwrites the earlier text.
                case 10 -> {
                    var text = input.e();
                    setText(text);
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

    /**
     * Marks text as set for any argument with no null check, so the value is written from then on;
     * returns this for chaining.
     */
    public final TextMessage setText(String text) {
        hasText = true;
        this.text = text;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText) {
            output.a(1, text);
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
        if (hasText) {
            size += CodedOutputStreamMicro.b(1, text);
        }
        memoizedSize = size;
        return size;
    }
}
