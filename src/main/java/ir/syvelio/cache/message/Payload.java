/*
 * Holds an optional nested ListContainer as field 1 and an optional byte string as field 2, each
 * tracked by a has-flag. mergeFrom sets both from tagged input, writeTo and getSerializedSize
 * handle only flagged fields, and the counted size is kept in memoizedSize for getCachedSize.
 */
package ir.syvelio.cache.message;

import ir.syvelio.message.ListContainer;
import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Payload extends MessageMicro {
    private boolean hasAttachment;

    /**
     * Public and writable from outside, yet data itself is private, so outside code can only
     * toggle whether the current data is written.
     */
    public boolean hasData;

    public ListContainer attachment = null;

    /**
     * Starts as the library's shared ByteStringMicro.EMPTY, and is not written unless hasData is set.
     */
    private ByteStringMicro data = ByteStringMicro.EMPTY;

    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            switch (tag) {
                case 0 -> continueLoop = false;
                // Tag 10 is field 1 length-delimited and 18 is field 2 length-delimited; a new
                // ListContainer each time means a repeated field 1 replaces the earlier one.
                case 10 -> {
                    var attachment = new ListContainer();
                    input.a(attachment);
                    hasAttachment = true;
                    this.attachment = attachment;
                }
                case 18 -> {
                    var data = input.f();
                    hasData = true;
                    this.data = data;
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
        if (hasAttachment) {
            output.a(1, attachment);
        }
        if (hasData) {
            output.a(2, data);
        }

    }

    @Override
    public final int getCachedSize() {
        int n;
        // A negative memoizedSize means nothing was stored yet, so the size is counted and stored
        // now.
        if ((n = memoizedSize) < 0)
            n = getSerializedSize();
        return n;
    }

    @Override
    public final int getSerializedSize() {
        var size = 0;
        if (hasAttachment) {
            size += CodedOutputStreamMicro.b(1, attachment);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.b(2, data);
        }
        memoizedSize = size;
        return size;
    }
}
