/*
 * Decodes, encodes and sizes a message made of one nested RecordHeader and five optional int
 * fields, each paired with a has-flag. mergeFrom sets a value and its flag for each tag. writeTo
 * emits the flagged fields in field-number order 1–6. b sums the same fields and stores the total
 * in serializedSize for a() to reuse.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CounterBlock extends MessageMicro {

    /**
     * Has-flags let writeTo re-emit a field that was read as 0, since the value alone cannot tell
     * 0 apart from absent.
     */
    private boolean hasHeader;
    private boolean hasFirst;
    private boolean hasSecond;
    private boolean hasThird;
    private boolean hasFourth;
    private boolean hasFifth;
    private RecordHeader header = null;
    private int first = 0;
    private int second = 0;
    private int third = 0;
    private int fourth = 0;
    private int fifth = 0;

    private int serializedSize = -1;

    /**
     * Tag 10 is field 1 with wire type 2 (10 = 1×8+2) and holds the nested header. Tags 16, 24,
     * 32, 40 and 48 are fields 2–6 with wire type 0, read as ints through input.g. A repeated tag
     * overwrites the earlier value, and tag 10 builds a new RecordHeader rather than merging into
     * the old one.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Unlisted tags go to input.b, and a false result ends the merge early while
                // keeping the fields already read.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    RecordHeader value = new RecordHeader();
                    input.a(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 16: {
                    this.first = input.g();
                    this.hasFirst = true;
                    break;
                }
                case 24: {
                    this.second = input.g();
                    this.hasSecond = true;
                    break;
                }
                case 32: {
                    this.third = input.g();
                    this.hasThird = true;
                    break;
                }
                case 40: {
                    this.fourth = input.g();
                    this.hasFourth = true;
                    break;
                }
                case 48: {
                    this.fifth = input.g();
                    this.hasFifth = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            output.a(1, header);
        }
        if (hasFirst) {
            output.a(2, first);
        }
        if (hasSecond) {
            output.a(3, second);
        }
        if (hasThird) {
            output.a(4, third);
        }
        if (hasFourth) {
            output.a(5, fourth);
        }
        if (hasFifth) {
            output.a(6, fifth);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a() {
        if (serializedSize < 0) {
            b();
        }
        return serializedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        // Int fields are sized through d and the header through b, mirroring the write calls field
        // for field, so a change on one side needs the same change on the other.
        int size = 0;
        if (hasHeader) {
            size += CodedOutputStreamMicro.b(1, header);
        }
        if (hasFirst) {
            size += CodedOutputStreamMicro.d(2, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.d(3, second);
        }
        if (hasThird) {
            size += CodedOutputStreamMicro.d(4, third);
        }
        if (hasFourth) {
            size += CodedOutputStreamMicro.d(5, fourth);
        }
        if (hasFifth) {
            size += CodedOutputStreamMicro.d(6, fifth);
        }
        serializedSize = size;
        return size;
    }
}
