/*
 * Decodes, encodes and sizes a protobuf-style message that holds three nested messages
 * (NameTriple, CounterBlock, ItemCount), a string, a repeated IntTriple list and a boolean.
 * mergeFrom stores each field and sets its has-flag as tags arrive. writeTo emits only the flagged
 * fields plus every list element. b walks the same fields in the same order and stores the total
 * in serializedSize, which a() fills on first use.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerRecord2 extends MessageMicro {

    /**
     * Has-flags let writeTo re-emit an explicit "" or false that was read from input; the list
     * needs no flag because an empty list writes nothing.
     */
    private boolean hasPrimary;
    private boolean hasSecondary;
    private boolean hasLabel;
    private boolean hasFlag;
    private boolean hasExtra;
    private NameTriple primary = null;
    private CounterBlock secondary = null;
    private String label = "";
    /**
     * Starts as the shared immutable empty list, and mergeFrom replaces it with an ArrayList
     * before the first add.
     */
    private List items = Collections.emptyList();
    private ItemCount extra = null;
    private boolean flag = false;

    private int serializedSize = -1;

    /**
     * Tags follow the rule field number × 8 + wire type: 10, 18, 26, 34 and 42 are
     * length-delimited fields 1–5, and 48 is varint field 6 (48 = 6×8+0), which matches the
     * numbers writeTo uses. A repeated message tag replaces the earlier object with a fresh one,
     * while each tag 34 appends to the list.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Java tries every case label before default, so placing default above the
                // numbered cases does not change dispatch; each unlisted tag goes to input.b, and
                // a false result ends the merge with the fields read so far.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    NameTriple value = new NameTriple();
                    input.a(value);
                    hasPrimary = true;
                    primary = value;
                    break;
                }
                case 18: {
                    CounterBlock value = new CounterBlock();
                    input.a(value);
                    hasSecondary = true;
                    secondary = value;
                    break;
                }
                case 26: {
                    this.label = input.e();
                    this.hasLabel = true;
                    break;
                }
                case 34: {
                    IntTriple value = new IntTriple();
                    input.a(value);
                    // Collections.emptyList() throws UnsupportedOperationException on add, so the
                    // first element swaps in an ArrayList that later elements reuse.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<IntTriple>();
                    }
                    this.items.add(value);
                    break;
                }
                case 42: {
                    ItemCount value = new ItemCount();
                    input.a(value);
                    hasExtra = true;
                    extra = value;
                    break;
                }
                case 48: {
                    this.flag = input.d();
                    this.hasFlag = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPrimary) {
            output.a(1, primary);
        }
        if (hasSecondary) {
            output.a(2, secondary);
        }
        if (hasLabel) {
            output.a(3, label);
        }
        for (IntTriple n : (List<IntTriple>) items) {
            output.a(4, n);
        }
        if (hasExtra) {
            output.a(5, extra);
        }
        if (hasFlag) {
            output.a(6, flag);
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
        int size = 0;
        if (hasPrimary) {
            size += CodedOutputStreamMicro.b(1, primary);
        }
        if (hasSecondary) {
            size += CodedOutputStreamMicro.b(2, secondary);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(3, label);
        }
        for (IntTriple n : (List<IntTriple>) items) {
            size += CodedOutputStreamMicro.b(4, n);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.b(5, extra);
        }
        if (hasFlag) {
            boolean value = flag;
            // The +1 is the single varint byte that a boolean 0 or 1 takes on the wire.
            size += CodedOutputStreamMicro.b(6) + 1;
        }
        serializedSize = size;
        return size;
    }
}
