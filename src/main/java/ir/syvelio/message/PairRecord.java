/*
 * Holds a protobuf message with two optional Measurement values under fields 1 and 2, parsed from
 * tags 10 and 18 and written back only when their has-flags are set. b() adds a term for each
 * present field and stores the total, which a() then returns without recomputing.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PairRecord extends ir.syvelio.protobuf.micro.c {
    /**
     * Stays null until tag 10 is parsed; hasFirst, not a null check, decides whether the writer
     * and b() include it.
     */
    private Measurement first = null;
    private boolean hasFirst;
    private Measurement second = null;
    private boolean hasSecond;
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

                case 10:
                    final Measurement measurement = new Measurement();
                    input.a(measurement);
                    this.hasFirst = true;
                    this.first = measurement;
                    break;
                // A later field 2 replaces second with the newly parsed Measurement; any tag other
                // than 10 or 18 goes to the skip branch.
                case 18:
                    final Measurement measurement1 = new Measurement();
                    input.a(measurement1);
                    this.hasSecond = true;
                    this.second = measurement1;
                    break;
            }
        }
    }

    @Override
    public final void a(final CodedOutputStreamMicro outContainerRecord) throws IOException {
        if (this.hasFirst) {
            outContainerRecord.a(1, this.first);
        }
        if (this.hasSecond) {
            outContainerRecord.a(2, this.second);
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
        if (this.hasFirst) {
            n += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            n += CodedOutputStreamMicro.b(2, this.second);
        }
        return this.cachedSize = n;
    }
}
