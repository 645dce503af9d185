/*
 * Maps a settings message to and from the protobuf micro wire format: fifteen optional floats, one
 * repeated float list and twelve repeated boolean lists. Parsing dispatches on the raw tag. It
 * stores floats rebuilt from input.i() through Float.intBitsToFloat and marks them present, and it
 * appends to a list for each repeated value. Writing walks the fields in ascending field-number
 * order, skipping absent floats and emitting each list element as its own tagged value. The size
 * method mirrors that order with fixed per-field byte counts and memoizes the total.
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EqualizerSettings extends MessageMicro {
    private float bass = 0;
    private float treble = 0;
    /**
     * Repeated field 3; starts as the immutable Collections.emptyList() and is replaced by an
     * ArrayList when the first value is parsed, since adding to the empty list would throw.
     */
    private List presets = Collections.emptyList();
    private float midrange = 0;
    private float band1 = 0;
    private float band2 = 0;
    private float band3 = 0;
    private float band4 = 0;
    private float band5 = 0;
    private float band6 = 0;
    private float band7 = 0;
    private float band8 = 0;
    private float band9 = 0;
    private float band10 = 0;
    private float band11 = 0;
    private float band12 = 0;

    /**
     * Each flagListN starts empty and immutable and is swapped for an ArrayList on its first
     * parsed value. The suffix does not follow field order: flagList9 holds field 19, flagList0
     * field 29, flagList10 field 30 and flagList11 field 31.
     */
    private List flagList0 = Collections.emptyList();
    private List flagList1 = Collections.emptyList();
    private List flagList2 = Collections.emptyList();
    private List flagList3 = Collections.emptyList();
    private List flagList4 = Collections.emptyList();
    private List flagList5 = Collections.emptyList();
    private List flagList6 = Collections.emptyList();
    private List flagList7 = Collections.emptyList();
    private List flagList8 = Collections.emptyList();
    private List flagList9 = Collections.emptyList();
    private List flagList10 = Collections.emptyList();
    private List flagList11 = Collections.emptyList();
    /**
     * Presence flags for the fifteen optional floats. A float is written and counted only when its
     * flag is true, so an unparsed float's 0 default never reaches the output.
     */
    private boolean hasBass;
    private boolean hasTreble;
    private boolean hasMidrange;
    private boolean hasBand1;
    private boolean hasBand2;
    private boolean hasBand3;
    private boolean hasBand4;
    private boolean hasBand5;
    private boolean hasBand6;
    private boolean hasBand7;
    private boolean hasBand8;
    private boolean hasBand9;
    private boolean hasBand10;
    private boolean hasBand11;
    private boolean hasBand12;
    /**
     * Negative until b() stores a total; a() then keeps returning that total without another pass.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        int tag;
        // continue jumps to the tag != 0 test and reads the next tag; break leaves only the
        // switch, and the break after the switch then ends the loop.
        do {
            tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 13 is field 1 with wire type 5 (1 * 8 + 5), the fixed 32-bit type.
                // Float.intBitsToFloat treats the int as raw IEEE 754 bits, so 0x3F800000 becomes
                // 1.0f rather than a converted integer.
                case 13:
                    float f1 = Float.intBitsToFloat(input.i());
                    this.hasBass = true;
                    this.bass = f1;
                    continue;
                case 21:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasTreble = true;
                    this.treble = f1;
                    continue;
                // Tag 29 is field 3 with wire type 5; each occurrence appends a boxed Float, so
                // presets keeps every value in wire order, duplicates included.
                case 29:
                    float f2 = Float.intBitsToFloat(input.i());
                    if (this.presets.isEmpty()) {
                        this.presets = new ArrayList();
                    }
                    this.presets.add(Float.valueOf(f2));
                    continue;
                case 37:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasMidrange = true;
                    this.midrange = f1;
                    continue;
                // Bands 1 to 11 use fields 8 to 18, so their tags run from 69 (8 * 8 + 5) to 149
                // (18 * 8 + 5) in steps of 8. Tags for fields 5 to 7 are not matched here and fall
                // to the default branch.
                case 69:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand1 = true;
                    this.band1 = f1;
                    continue;
                case 77:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand2 = true;
                    this.band2 = f1;
                    continue;
                case 85:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand3 = true;
                    this.band3 = f1;
                    continue;
                case 93:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand4 = true;
                    this.band4 = f1;
                    continue;
                case 101:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand5 = true;
                    this.band5 = f1;
                    continue;
                case 109:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand6 = true;
                    this.band6 = f1;
                    continue;
                case 117:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand7 = true;
                    this.band7 = f1;
                    continue;
                case 125:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand8 = true;
                    this.band8 = f1;
                    continue;
                case 133:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand9 = true;
                    this.band9 = f1;
                    continue;
                case 141:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand10 = true;
                    this.band10 = f1;
                    continue;
                case 149:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand11 = true;
                    this.band11 = f1;
                    continue;
                // Tag 152 is field 19 with wire type 0 (19 * 8); the boolean from input.d() is
                // appended once per occurrence rather than overwriting.
                case 152:
                    boolean flag0 = input.d();
                    if (this.flagList9.isEmpty()) {
                        this.flagList9 = new ArrayList();
                    }
                    this.flagList9.add(Boolean.valueOf(flag0));
                    continue;
                case 160:
                    flag0 = input.d();
                    if (this.flagList8.isEmpty()) {
                        this.flagList8 = new ArrayList();
                    }
                    this.flagList8.add(Boolean.valueOf(flag0));
                    continue;
                case 168:
                    flag0 = input.d();
                    if (this.flagList7.isEmpty()) {
                        this.flagList7 = new ArrayList();
                    }
                    this.flagList7.add(Boolean.valueOf(flag0));
                    continue;
                case 176:
                    flag0 = input.d();
                    if (this.flagList6.isEmpty()) {
                        this.flagList6 = new ArrayList();
                    }
                    this.flagList6.add(Boolean.valueOf(flag0));
                    continue;
                // Tag 189 is field 23 with wire type 5 (23 * 8 + 5), so band12 sits between the
                // boolean lists in field order.
                case 189:
                    f1 = Float.intBitsToFloat(input.i());
                    this.hasBand12 = true;
                    this.band12 = f1;
                    continue;
                case 192:
                    flag0 = input.d();
                    if (this.flagList5.isEmpty()) {
                        this.flagList5 = new ArrayList();
                    }
                    this.flagList5.add(Boolean.valueOf(flag0));
                    continue;
                case 200:
                    flag0 = input.d();
                    if (this.flagList4.isEmpty()) {
                        this.flagList4 = new ArrayList();
                    }
                    this.flagList4.add(Boolean.valueOf(flag0));
                    continue;
                case 208:
                    flag0 = input.d();
                    if (this.flagList3.isEmpty()) {
                        this.flagList3 = new ArrayList();
                    }
                    this.flagList3.add(Boolean.valueOf(flag0));
                    continue;
                case 216:
                    flag0 = input.d();
                    if (this.flagList2.isEmpty()) {
                        this.flagList2 = new ArrayList();
                    }
                    this.flagList2.add(Boolean.valueOf(flag0));
                    continue;
                case 224:
                    flag0 = input.d();
                    if (this.flagList1.isEmpty()) {
                        this.flagList1 = new ArrayList();
                    }
                    this.flagList1.add(Boolean.valueOf(flag0));
                    continue;
                case 232:
                    flag0 = input.d();
                    if (this.flagList0.isEmpty()) {
                        this.flagList0 = new ArrayList();
                    }
                    this.flagList0.add(Boolean.valueOf(flag0));
                    continue;
                case 240:
                    flag0 = input.d();
                    if (this.flagList10.isEmpty()) {
                        this.flagList10 = new ArrayList();
                    }
                    this.flagList10.add(Boolean.valueOf(flag0));
                    continue;
                case 248:
                    flag0 = input.d();
                    if (this.flagList11.isEmpty()) {
                        this.flagList11 = new ArrayList();
                    }
                    this.flagList11.add(Boolean.valueOf(flag0));
                    continue;
                default:
                    // Any unmatched tag goes to input.b(tag); a false result stops parsing and
                    // keeps every value read so far.
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            break;
        } while (tag != 0);
        return this;
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        // Fields are written in ascending field-number order, not member-name order, which matches
        // the order of tags handled by the parser.
        if (this.hasBass) {
            out.a(1, this.bass);
        }
        if (this.hasTreble) {
            out.a(2, this.treble);
        }
        // Each preset is written as a separate field-3 value, not as one block, which is why the
        // size counts a tag for every element.
        for (Float element : (List<Float>) this.presets) {
            out.a(3, element.floatValue());
        }
        if (this.hasMidrange) {
            out.a(4, this.midrange);
        }
        if (this.hasBand1) {
            out.a(8, this.band1);
        }
        if (this.hasBand2) {
            out.a(9, this.band2);
        }
        if (this.hasBand3) {
            out.a(10, this.band3);
        }
        if (this.hasBand4) {
            out.a(11, this.band4);
        }
        if (this.hasBand5) {
            out.a(12, this.band5);
        }
        if (this.hasBand6) {
            out.a(13, this.band6);
        }
        if (this.hasBand7) {
            out.a(14, this.band7);
        }
        if (this.hasBand8) {
            out.a(15, this.band8);
        }
        if (this.hasBand9) {
            out.a(16, this.band9);
        }
        if (this.hasBand10) {
            out.a(17, this.band10);
        }
        if (this.hasBand11) {
            out.a(18, this.band11);
        }
        // Boolean lists are emitted one tagged value per element; an empty list writes nothing.
        for (Boolean flag : (List<Boolean>) this.flagList9) {
            out.a(19, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList8) {
            out.a(20, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList7) {
            out.a(21, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList6) {
            out.a(22, flag.booleanValue());
        }
        // band12 is field 23, so it is written after the field-22 list and before the field-24
        // list.
        if (this.hasBand12) {
            out.a(23, this.band12);
        }
        for (Boolean flag : (List<Boolean>) this.flagList5) {
            out.a(24, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList4) {
            out.a(25, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList3) {
            out.a(26, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList2) {
            out.a(27, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList1) {
            out.a(28, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList0) {
            out.a(29, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList10) {
            out.a(30, flag.booleanValue());
        }
        for (Boolean flag : (List<Boolean>) this.flagList11) {
            out.a(31, flag.booleanValue());
        }
    }

    @Override
    public final int a() {
        // The size is computed at most once through this getter; later changes require calling b()
        // directly to refresh it.
        if (this.memoizedSize < 0) {
            b();
        }
        return this.memoizedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        if (this.hasBass) {
            // Each present float counts CodedOutputStreamMicro.b(field) plus 4 for the 32-bit
            // value; for field 1 the term is assigned, since i is still 0.
            i = 0 + (CodedOutputStreamMicro.b(1) + 4);
        }
        if (this.hasTreble) {
            i += CodedOutputStreamMicro.b(2) + 4;
        }
        // Each preset counts 4 value bytes plus 1 tag byte, because tag 29 fits in one varint
        // byte; three presets add 15.
        i += (this.presets.size() * 4) + (this.presets.size() * 1);
        if (this.hasMidrange) {
            i += CodedOutputStreamMicro.b(4) + 4;
        }
        if (this.hasBand1) {
            i += CodedOutputStreamMicro.b(8) + 4;
        }
        if (this.hasBand2) {
            i += CodedOutputStreamMicro.b(9) + 4;
        }
        if (this.hasBand3) {
            i += CodedOutputStreamMicro.b(10) + 4;
        }
        if (this.hasBand4) {
            i += CodedOutputStreamMicro.b(11) + 4;
        }
        if (this.hasBand5) {
            i += CodedOutputStreamMicro.b(12) + 4;
        }
        if (this.hasBand6) {
            i += CodedOutputStreamMicro.b(13) + 4;
        }
        if (this.hasBand7) {
            i += CodedOutputStreamMicro.b(14) + 4;
        }
        if (this.hasBand8) {
            i += CodedOutputStreamMicro.b(15) + 4;
        }
        if (this.hasBand9) {
            i += CodedOutputStreamMicro.b(16) + 4;
        }
        if (this.hasBand10) {
            i += CodedOutputStreamMicro.b(17) + 4;
        }
        if (this.hasBand11) {
            i += CodedOutputStreamMicro.b(18) + 4;
        }
        // Each boolean element counts 1 value byte and 2 tag bytes, because tags 152 to 248 exceed
        // 127 and need two varint bytes; two entries in flagList9 add 6. The terms follow the
        // write order.
        i = ((((((i + (this.flagList9.size() * 1)) + (this.flagList9.size() * 2)) + (this.flagList8.size() * 1)) + (this.flagList8.size() * 2)) + (this.flagList7.size() * 1)) + (this.flagList7.size() * 2)) + (this.flagList6.size() * 1);
        i += this.flagList6.size() * 2;
        if (this.hasBand12) {
            // band12 counts the same way as the other floats: CodedOutputStreamMicro.b(23) plus 4.
            i += CodedOutputStreamMicro.b(23) + 4;
        }
        i = ((((((((((i + (this.flagList5.size() * 1)) + (this.flagList5.size() * 2)) + (this.flagList4.size() * 1)) + (this.flagList4.size() * 2)) + (this.flagList3.size() * 1)) + (this.flagList3.size() * 2)) + (this.flagList2.size() * 1)) + (this.flagList2.size() * 2)) + (this.flagList1.size() * 1)) + (this.flagList1.size() * 2)) + (this.flagList0.size() * 1);
        i += this.flagList0.size() * 2;
        i = ((i + (this.flagList10.size() * 1)) + (this.flagList10.size() * 2)) + (this.flagList11.size() * 1);
        i += this.flagList11.size() * 2;
        // Storing the total lets a() return it without summing every field again.
        this.memoizedSize = i;
        return i;
    }
}
