/*
 * Models a wide record of strings, integers, a long, a double, a byte blob, four single nested
 * messages and three repeated lists (KeyValue items, integer ids, Tag groups), read from and
 * written to protobuf-style keyed bytes. mergeFrom loops over keys, storing each recognised field
 * and raising its has-flag, or appending to its list. writeTo emits only flagged fields and list
 * elements in ascending field number. b() adds up the same pieces so its total agrees with
 * writeTo, and caches that total for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 3
    private boolean hasCount;
    private int count = 0;

    // field 6
    private boolean hasHeader;
    private DetailInfo header = null;

    // field 7
    private boolean hasFooter;
    private NestedRecord2 footer = null;

    // field 8
    private boolean hasMeta;
    private TaggedText meta = null;

    // field 21
    private boolean hasDetail;
    private LabeledText detail = null;

    // field 9
    private boolean hasTag;
    private String tag = "";

    // field 26
    private boolean hasDescription;
    private String description = "";

    // field 4
    private boolean hasTitle;
    private String title = "";

    // field 5
    private boolean hasSubtitle;
    private String subtitle = "";

    // field 10, bytes
    private boolean hasIcon;
    private ir.syvelio.protobuf.micro.ByteStringMicro icon = ir.syvelio.protobuf.micro.ByteStringMicro.EMPTY;

    // field 11
    private boolean hasUrl;
    private String url = "";

    // field 12
    private boolean hasNote;
    private String note = "";

    // field 25, defaults to 1
    private boolean hasLevel;
    /**
     * Level starts at 1 but is written only when hasLevel is set, so this default by itself never
     * reaches the output.
     */
    private int level = 1;

    // field 14
    private boolean hasStamp;
    private long stamp = 0L;

    // repeated field 15
    private List items = Collections.emptyList();

    // field 16, double
    private boolean hasScore;
    private double score = 0D;

    // field 17
    private boolean hasRank;
    private int rank = 0;

    // field 18
    private boolean hasLabel;
    private String label = "";

    // field 19
    private boolean hasCode;
    private String code = "";

    // field 20
    private boolean hasFlag;
    private boolean flag = false;

    // repeated field 22
    private List ids = Collections.emptyList();

    // field 23, defaults to true
    private boolean hasActive;
    /**
     * Active starts true; like the other optional fields it is written only after mergeFrom has
     * set hasActive.
     */
    private boolean active = true;

    // repeated field 24
    private List groups = Collections.emptyList();


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        while (true) {
            // Keys of 128 and up, covering fields 16 to 26, take two varint bytes on the wire; for
            // example 210 is 26 << 3 | 2, the length-delimited description.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    name = in.e();
                    hasName = true;
                    break;
                }
                case 24: {
                    count = in.g();
                    hasCount = true;
                    break;
                }
                case 34: {
                    title = in.e();
                    hasTitle = true;
                    break;
                }
                // Each nested message is built fresh and filled through in.readMessage; a later
                // occurrence of the same field replaces the earlier one instead of merging.
                case 50: {
                    DetailInfo value = new DetailInfo();
                    in.readMessage(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 58: {
                    NestedRecord2 value = new NestedRecord2();
                    in.readMessage(value);
                    hasFooter = true;
                    footer = value;
                    break;
                }
                case 66: {
                    TaggedText value = new TaggedText();
                    in.readMessage(value);
                    hasMeta = true;
                    meta = value;
                    break;
                }
                // Key 122 is 15 << 3 | 2, one KeyValue element; the isEmpty check swaps the
                // immutable starting list for an ArrayList on the first element.
                case 122: {
                    KeyValue value = new KeyValue();
                    in.readMessage(value);
                    if (items.isEmpty()) {
                        items= new ArrayList();
                    }
                    items.add(value);
                    break;
                }
                case 74: {
                    this.tag = in.e();
                    hasTag = true;
                    break;
                }
                case 210: {
                    description = in.e();
                    hasDescription = true;
                    break;
                }
                case 42: {
                    subtitle = in.e();
                    hasSubtitle = true;
                    break;
                }
                // Field 10 is kept as a ByteStringMicro rather than a String and is later written
                // with writeBytes.
                case 82: {
                    icon = in.f();
                    hasIcon = true;
                    break;
                }
                case 90: {
                    url = in.e();
                    hasUrl = true;
                    break;
                }
                case 98: {
                    note = in.e();
                    hasNote = true;
                    break;
                }
                // Key 200 is 25 << 3 | 0, a varint read through in.c(), the same reader used for
                // rank and ids.
                case 200: {
                    level = in.c();
                    hasLevel = true;
                    break;
                }
                case 112: {
                    stamp = in.h();
                    hasStamp = true;
                    break;
                }
                // Key 129 is 16 << 3 | 1, the 64-bit fixed wire type; the raw long from in.j() is
                // reinterpreted bit for bit as a double.
                case 129: {
                    score = Double.longBitsToDouble(in.j());
                    hasScore = true;
                    break;
                }
                case 136: {
                    rank = in.c();
                    hasRank = true;
                    break;
                }
                case 146: {
                    label = in.e();
                    hasLabel = true;
                    break;
                }
                case 154: {
                    code = in.e();
                    hasCode = true;
                    break;
                }
                case 160: {
                    flag = in.d();
                    hasFlag = true;
                    break;
                }
                case 170: {
                    LabeledText value = new LabeledText();
                    in.readMessage(value);
                    hasDetail = true;
                    detail = value;
                    break;
                }
                // Each key 176 (22 << 3 | 0) adds one autoboxed int to ids, so every id arrives
                // under its own key.
                case 176: {
                    int value = in.c();
                    if (ids.isEmpty()) {
                        ids= new ArrayList();
                    }
                    ids.add(value);
                    break;
                }
                case 184: {
                    active = in.d();
                    hasActive = true;
                    break;
                }
                case 194: {
                    Tag value = new Tag();
                    in.readMessage(value);
                    if (groups.isEmpty()) {
                        groups= new ArrayList();
                    }
                    groups.add(value);
                    break;
                }
            }
        }
    }

    /**
     * Output goes by field number, so level (25) and description (26) come last even though
     * mergeFrom handles them early.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasCount) {
            out.a(3, count);
        }
        if (hasTitle) {
            out.writeString(4, title);
        }
        if (hasSubtitle) {
            out.writeString(5, subtitle);
        }
        if (hasHeader) {
            out.a(6, header);
        }
        if (hasFooter) {
            out.a(7, footer);
        }
        if (hasMeta) {
            out.a(8, meta);
        }
        if (hasTag) {
            out.writeString(9, tag);
        }
        if (hasIcon) {
            out.writeBytes(10, icon);
        }
        if (hasUrl) {
            out.writeString(11, url);
        }
        if (hasNote) {
            out.writeString(12, note);
        }
        if (hasStamp) {
            out.b(14, stamp);
        }
        for (Iterator iter = items.iterator(); iter.hasNext() ; ) {
            KeyValue item = (KeyValue)iter.next();
            out.a(15, item);
        }
        if (hasScore) {
            out.writeDouble(16, score);
        }
        if (hasRank) {
            out.a(17, rank);
        }
        if (hasLabel) {
            out.writeString(18, label);
        }
        if (hasCode) {
            out.writeString(19, code);
        }
        if (hasFlag) {
            out.writeBool(20, flag);
        }
        if (hasDetail) {
            out.a(21, detail);
        }
        // Each id is unboxed and written under its own field-22 key, matching the per-element
        // reads in mergeFrom.
        for (Iterator iter = ids.iterator(); iter.hasNext() ; ) {
            int item = (Integer)iter.next();
            out.a(22, item);
        }
        if (hasActive) {
            out.writeBool(23, active);
        }
        for (Iterator iter = groups.iterator(); iter.hasNext() ; ) {
            Tag item = (Tag)iter.next();
            out.a(24, item);
        }
        if (hasLevel) {
            out.a(25, level);
        }
        if (hasDescription) {
            out.writeString(26, description);
        }
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        // Adds exactly the pieces writeTo emits, field by field, so that a() reports the length of
        // those bytes.
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.d(3, count);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(4, title);
        }
        if (hasSubtitle) {
            size += CodedOutputStreamMicro.computeStringSize(5, subtitle);
        }
        if (hasHeader) {
            size += CodedOutputStreamMicro.b(6, header);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.b(7, footer);
        }
        if (hasMeta) {
            size += CodedOutputStreamMicro.b(8, meta);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(9, tag);
        }
        if (hasIcon) {
            size += CodedOutputStreamMicro.computeBytesSize(10, icon);
        }
        if (hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(11, url);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(12, note);
        }
        if (hasStamp) {
            size += CodedOutputStreamMicro.e(14, stamp);
        }
        for (Iterator iter = items.iterator(); iter.hasNext() ; ) {
            KeyValue item = (KeyValue)iter.next();
            size += CodedOutputStreamMicro.b(15, item);
        }
        if (hasScore) {
            // A double payload is always 8 bytes, added to what b(16) returns for the key.
            size += CodedOutputStreamMicro.b(16) + 8;
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.d(17, rank);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(18, label);
        }
        if (hasCode) {
            size += CodedOutputStreamMicro.computeStringSize(19, code);
        }
        if (hasFlag) {
            size += CodedOutputStreamMicro.b(20) + 1;
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.b(21, detail);
        }
        // For ids, a(item) is summed over the values alone and the keys are counted separately
        // below; three ids add their three a(item) results plus 6 key bytes, since 176 is at least
        // 128 and needs two varint bytes.
        int dataSize = 0;
        for (Iterator iter = ids.iterator(); iter.hasNext() ; ) {
            int item = (Integer)iter.next();
            dataSize += CodedOutputStreamMicro.a(item);
        }
        size += dataSize;
        // every element also carries a two-byte tag
        size += 2 * ids.size();
        if (hasActive) {
            size += CodedOutputStreamMicro.b(23) + 1;
        }
        for (Iterator iter = groups.iterator(); iter.hasNext() ; ) {
            Tag item = (Tag)iter.next();
            size += CodedOutputStreamMicro.b(24, item);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.d(25, level);
        }
        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(26, description);
        }
        // Storing the total lets a() skip this whole walk on later calls.
        cachedSize = size;
        return size;
    }
}
