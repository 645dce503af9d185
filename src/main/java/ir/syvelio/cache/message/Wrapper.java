/*
 * Holds two optional nested messages, a Batch as field 1 and a Timing as field 2, each with a
 * has-flag. mergeFrom builds a fresh instance per occurrence and sets its flag, writeTo and
 * getSerializedSize process only flagged fields in field order, and memoizedSize keeps the last
 * counted size for getCachedSize.
 */
package ir.syvelio.cache.message;

import ir.syvelio.media.settings.Batch;
import ir.syvelio.media.settings.Timing;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Wrapper extends MessageMicro {
    /**
     * Public alongside primary, so outside code can set both; writeTo and getSerializedSize read
     * primary only while this flag is true.
     */
    public boolean hasPrimary;

    private boolean hasSecondary;

    public Batch primary = null;

    private Timing secondary = null;

    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            // Tags 10 and 18 are fields 1 and 2 with wire type 2 (field number times 8 plus 2),
            // the type used for nested messages.
            switch (tag) {
                case 0 -> continueLoop = false;
                case 10 -> {
                    var primary = new Batch();
                    input.a(primary);
                    hasPrimary = true;
                    this.primary = primary;
                }
                case 18 -> {
                    var secondary = new Timing();
                    input.a(secondary);
                    hasSecondary = true;
                    this.secondary = secondary;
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
        if (hasPrimary) {
            output.a(1, primary);
        }
        if (hasSecondary) {
            output.a(2, secondary);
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
        if (hasPrimary) {
            size += CodedOutputStreamMicro.b(1, primary);
        }
        if (hasSecondary) {
            size += CodedOutputStreamMicro.b(2, secondary);
        }
        memoizedSize = size;
        return size;
    }
}
