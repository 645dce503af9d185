package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

/**
 * Message with no known fields; every field read is skipped and nothing is written back.
 */
public class EmptyRecord extends ir.syvelio.protobuf.micro.c {
    private int cachedSize = -1;

    // Skips all fields until input ends or a skip fails.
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
            }
        }
    }

    /**
     * Writes nothing, so the serialized size is always 0.
     */
    @Override
    public final void a(final CodedOutputStreamMicro cosContainerRecord) {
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
        // Nothing is ever written, so the size is fixed at 0.
        return this.cachedSize = 0;
    }
}
