/*
 * Holds a one-field protobuf message whose rank int comes from tag 8, (1 << 3) | 0, and is written
 * and sized only after parsing sets hasRank. a() caches the sum from b() in cachedSize.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Status extends MessageMicro {
    private boolean hasRank;
    private int rank = 0;

    private int cachedSize = -1;

    /**
     * Loops until tag 0 or an unknown tag that input.b refuses, keeping the last rank seen if tag
     * 8 repeats.
     */
    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: return this;
                case 8: {
                    int v = input.g();
                    this.hasRank = true;
                    this.rank = v;
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasRank) output.a(1, this.rank);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) b();
        return this.cachedSize;
    }

    /**
     * Returns 0 when rank was never parsed, and stores the result in cachedSize either way.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasRank) size += CodedOutputStreamMicro.d(1, this.rank);
        this.cachedSize = size;
        return size;
    }
}
