package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Message with one optional string in field 1; the flag, not the value, decides whether the field
 * is written, so an explicit empty string still round-trips.
 */
public final class TextRecord extends ir.syvelio.protobuf.micro.c {
    private String text = "";
    private boolean hasText;
    private int cachedSize = -1;

    // Reads known fields and skips others until input ends or a skip fails.
    @Override
    public final ir.syvelio.protobuf.micro.c a(final ir.syvelio.protobuf.micro.b_2 input) {
        while (true) {
            // Tag 0 ends the loop; tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;

                case 10:
                    this.text = input.e();
                    this.hasText = true;
                    break;
            }
        }
    }

    /**
     * Writes field 1 only when it was read or set, keeping absent and empty apart.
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
