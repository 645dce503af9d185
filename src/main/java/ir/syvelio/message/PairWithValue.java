/*
 * Holds a protobuf message with two optional Measurement values, an int count and a string label
 * under fields 1 to 4. Parsing sets each value together with its has-flag, and the writer emits
 * the flagged fields in number order. b() sums the same guarded terms and caches the total for
 * a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PairWithValue extends ir.syvelio.protobuf.micro.c {
    private Measurement first = null;
    private boolean hasFirst;
    private Measurement second = null;
    private boolean hasSecond;
    /**
     * Defaults to 0 with hasCount false; a parsed 0 still sets the flag, so the writer emits it.
     */
    private int count = 0;
    private boolean hasCount;
    private String label = "";
    private boolean hasLabel;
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
                case 18:
                    final Measurement measurement1 = new Measurement();
                    input.a(measurement1);
                    this.hasSecond = true;
                    this.second = measurement1;
                    break;
                // Tag 24 is (3 << 3) | 0, field 3 as a varint; tag 34 is (4 << 3) | 2, the
                // length-delimited label.
                case 24:
                    this.count = input.g();
                    this.hasCount = true;
                    break;
                case 34:
                    this.label = input.e();
                    this.hasLabel = true;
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
        if (this.hasCount) {
            outContainerRecord.a(3, this.count);
        }
        if (this.hasLabel) {
            outContainerRecord.a(4, this.label);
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
        // The scalar and string terms are added under the same has-flags as the writer's four
        // guarded writes, so the sum stays in step with what is emitted.
        if (this.hasCount) {
            n += CodedOutputStreamMicro.d(3, this.count);
        }
        if (this.hasLabel) {
            n += CodedOutputStreamMicro.b(4, this.label);
        }
        return this.cachedSize = n;
    }
}
