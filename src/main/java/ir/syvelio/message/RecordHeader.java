/*
 * Decodes, encodes and sizes a message of three optional ints and two optional strings, each with
 * a has-flag. mergeFrom stores values by tag. writeTo emits the flagged fields as numbers 1 to 5.
 * b sums the same fields into serializedSize, which a() reads back when it is already
 * non-negative.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordHeader extends MessageMicro {

    private boolean hasId;
    private boolean hasName;
    private boolean hasOwner;
    private boolean hasCount;
    private boolean hasSize;

    private int id = 0;
    private String name = "";
    private String owner = "";
    private int count = 0;
    private int size = 0;
    private int serializedSize = -1;

    /**
     * Tags 8, 32 and 40 are varint fields 1, 4 and 5 (40 = 5×8+0) read through input.g, and tags
     * 18 and 26 are length-delimited strings at fields 2 and 3. A repeated tag overwrites the
     * earlier value.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // default comes first here, yet Java matches all case labels before falling back
                // to it, so tag 0 still ends the loop.
                default: {
                    if (!input.b(tag)) return this;
                    break;
                }
                case 0: return this;
                case 8:
                    this.id = input.g();
                    this.hasId = true;
                    break;
                case 18:
                    name = input.e();
                    hasName = true;
                    break;
                case 26:
                    owner = input.e();
                    hasOwner = true;
                    break;
                case 32:
                    this.count = input.g();
                    this.hasCount = true;
                    break;
                case 40:
                    size = input.g();
                    hasSize = true;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasId) output.a(1, this.id);
        if (this.hasName) output.a(2, this.name);
        if (this.hasOwner) output.a(3, this.owner);
        if (this.hasCount) output.a(4, this.count);
        if (this.hasSize) output.a(5, this.size);
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a() {
        if (this.serializedSize < 0) b();
        return this.serializedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        // Ints are sized through d and strings through b, the same split the write calls use, so
        // both methods must change together.
        int n = 0;
        if (this.hasId) n += CodedOutputStreamMicro.d(1, this.id);
        if (this.hasName) n += CodedOutputStreamMicro.b(2, this.name);
        if (this.hasOwner) n += CodedOutputStreamMicro.b(3, this.owner);
        if (this.hasCount) n += CodedOutputStreamMicro.d(4, this.count);
        if (this.hasSize) n += CodedOutputStreamMicro.d(5, this.size);
        this.serializedSize = n;
        return n;
    }
}
