/*
 * Holds a protobuf-style record with six optional scalar fields and one repeated string field.
 * Each optional field is paired with a has flag that records whether it was set. mergeFrom reads
 * wire tags until it sees tag 0 or skipField stops it. writeTo emits the flagged fields and every
 * list entry in field-number order. getSerializedSize adds up the same fields and caches the total
 * in memoizedSize for getCachedSize. The three methods must agree field by field, so a field added
 * to one needs the matching change in the other two.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Album extends MessageMicro {

    private String id = "";
    private boolean hasId;
    private String kind = "";
    private boolean hasKind;
    private String code = "";
    private boolean hasCode;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList throws UnsupportedOperationException.
     */
    private List tags = Collections.emptyList();
    private long total = 0L;
    private boolean hasTotal;
    private long offset = 0L;
    private boolean hasOffset;
    private String label = "";
    private boolean hasLabel;
    /**
     * -1 marks a size not yet computed. getSerializedSize overwrites it and mergeFrom never resets
     * it, so after a merge call getSerializedSize again before relying on getCachedSize.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Each case value is a protobuf wire tag, made of the field number shifted left three
            // bits plus the wire type. For example, 10 is field 1 with type 2 (length-delimited),
            // 34 is (4 << 3) | 2, and 40 is field 5 with type 0 (varint).
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    id = input.readString();
                    hasId = true;
                    break;
                case 18:
                    kind = input.readString();
                    hasKind = true;
                    break;
                case 26:
                    code = input.readString();
                    hasCode = true;
                    break;
                case 34:
                    String tagValue = input.readString();
                    // A null string from the stream aborts parsing with NullPointerException
                    // instead of putting null into the list.
                    if (tagValue == null) throw new NullPointerException();
                    if (tags.isEmpty()) {
                        tags = new ArrayList();
                    }
                    // Repeated values append, so merging two streams accumulates tags, while each
                    // singular field keeps only the last value read.
                    tags.add(tagValue);
                    break;
                case 40:
                    // The value returned by b is stored as is and hasTotal marks it present, so
                    // writeTo emits it even when it equals the 0 default.
                    total = input.b();
                    hasTotal = true;
                    break;
                case 48:
                    offset = input.b();
                    hasOffset = true;
                    break;
                case 58:
                    label = input.readString();
                    hasLabel = true;
                    break;
                default:
                    // A true result drops the unknown field and keeps reading. Nothing stores it,
                    // so writeTo will not re-emit it. A false result ends parsing and returns this
                    // object with the fields read so far.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeString(1, id);
        }
        if (hasKind) {
            output.writeString(2, kind);
        }
        if (hasCode) {
            output.writeString(3, code);
        }
        // Every list entry is written under field 4 with no has flag, so an empty list writes
        // nothing and duplicate strings are written once each.
        for (String tag : (List<String>) tags) {
            output.writeString(4, tag);
        }
        if (hasTotal) {
            output.b(5, total);
        }
        if (hasOffset) {
            output.b(6, offset);
        }
        if (hasLabel) {
            output.writeString(7, label);
        }
    }

    /**
     * Returns the size stored by the last getSerializedSize call and computes it only when none is
     * stored yet.
     */
    @Override
    public int getCachedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize < 0) {
            serializedSize = getSerializedSize();
        }
        return serializedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (this.hasId) {
            int computeStringSize2 = CodedOutputStreamMicro.computeStringSize(1, this.id);
            serializedSize = 0 + computeStringSize2;
        }
        if (this.hasKind) {
            int computeStringSize3 = CodedOutputStreamMicro.computeStringSize(2, this.kind);
            serializedSize += computeStringSize3;
        }
        if (this.hasCode) {
            int computeStringSize4 = CodedOutputStreamMicro.computeStringSize(3, this.code);
            serializedSize += computeStringSize4;
        }
        int size = 0;
        // Worked example: tags whose no-tag sizes are 2 and 3 give size 5, and with one tag byte
        // each they add 7 to the total.
        for (Object obj : this.tags) {
            String tag = (String) obj;
            int computeStringSizeNoTag = CodedOutputStreamMicro.computeStringSizeNoTag(tag);
            size += computeStringSizeNoTag;
        }
        // one tag byte per repeated element
        int serializedSize2 = (serializedSize + size) + (this.tags.size() * 1);
        if (this.hasTotal) {
            int computeInt64Size = CodedOutputStreamMicro.e(5, this.total);
            serializedSize2 += computeInt64Size;
        }
        if (this.hasOffset) {
            int computeInt64Size2 = CodedOutputStreamMicro.e(6, this.offset);
            serializedSize2 += computeInt64Size2;
        }
        if (this.hasLabel) {
            int computeStringSize5 = CodedOutputStreamMicro.computeStringSize(7, this.label);
            serializedSize2 += computeStringSize5;
        }
        // The total is cached on every call, so later getCachedSize calls return it without
        // re-walking the list.
        this.memoizedSize = serializedSize2;
        return serializedSize2;
    }
}
