package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Same layout as TextRecord: one optional string in field 1, written only when its flag is set.
 */
public final class TextNote extends ir.syvelio.protobuf.micro.c {
    private String text = "";
    private boolean hasText;
    private int cachedSize = -1;

    // Reads known fields and skips others until input ends or a skip fails.
    @Override
    public final ir.syvelio.protobuf.micro.c a(final ir.syvelio.protobuf.micro.b_2 input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;

                // Tag 10 is field 1, length-delimited; a repeated occurrence replaces the earlier
                // value.
                case 10:
                    this.text = input.e();
                    this.hasText = true;
                    break;
            }
        }
    }

    /**
     * Writes field 1 only when present.
     */
    @Override
    public final void a(final CodedOutputStreamMicro outContainerRecord) throws IOException {
        if (this.hasText) {
            outContainerRecord.a(1, this.text);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int n = 0;
        if (this.hasText) {
            n += CodedOutputStreamMicro.b(1, this.text);
        }
        return this.cachedSize = n;
    }
}
