/*
 * Holds a protobuf message of four scalar fields, each paired with a has-flag, plus a repeated
 * list of FloatRecordMessage entries. Only parsing in a(CodedInputStreamMicro) sets the flags and
 * fills the list, so the writer and the size sum in b() emit only what was read, and a() reuses
 * the sum that b() stores.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group extends MessageMicro {
    // field 1: code
    private boolean hasCode;
    private int code = 0;
    // field 2: kind
    private boolean hasKind;
    private int kind = 0;
    // field 3: size
    private boolean hasSize;
    private int size = 0;
    // field 4: stamp
    private boolean hasStamp;
    private long stamp = 0L;
    // field 5: repeated entries
    private List entries = Collections.emptyList();

    // serialized size, -1 until computed
    private int cachedSize = -1;

    /**
     * Reads tags until one is 0 or an unknown tag is refused; each case value is (field << 3) |
     * wire type, e.g. 42 = (5 << 3) | 2 for the length-delimited entries and 32 = (4 << 3) | 0 for
     * stamp.
     */
    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: return this;
                case 8: {
                    // field 1: code
                    int v = input.g();
                    this.hasCode = true;
                    this.code = v;
                    break;
                }
                case 16: {
                    // field 2: kind
                    int v = input.g();
                    this.hasKind = true;
                    this.kind = v;
                    break;
                }
                case 24: {
                    // field 3: size
                    int v = input.g();
                    this.hasSize = true;
                    this.size = v;
                    break;
                }
                case 32: {
                    // field 4: stamp
                    long v = input.h();
                    this.hasStamp = true;
                    this.stamp = v;
                    break;
                }
                case 42: {
                    // field 5: repeated entries
                    FloatRecordMessage fr = new FloatRecordMessage();
                    input.a(fr);
                    // entries starts as the immutable Collections.emptyList(), which throws on
                    // add, so the first entry installs an ArrayList; parsing the same object again
                    // appends to it.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(fr);
                    break;
                }
                default: {
                    // An unmatched tag goes to input.b; a false result stops parsing and returns
                    // the message as read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Writes set fields in ascending field number, then one field-5 record per entry in list
     * order.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasCode) output.a(1, this.code);
        if (this.hasKind) output.a(2, this.kind);
        if (this.hasSize) output.a(3, this.size);
        if (this.hasStamp) output.b(4, this.stamp);
        for (FloatRecordMessage fr : (List<FloatRecordMessage>) this.entries) output.a(5, fr);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) b();
        return this.cachedSize;
    }

    /**
     * Recomputes from scratch on each call and overwrites cachedSize; a() calls it only while
     * cachedSize is negative.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasCode) size += CodedOutputStreamMicro.d(1, this.code);
        if (this.hasKind) size += CodedOutputStreamMicro.d(2, this.kind);
        if (this.hasSize) size += CodedOutputStreamMicro.d(3, this.size);
        if (this.hasStamp) size += CodedOutputStreamMicro.e(4, this.stamp);
        for (FloatRecordMessage fr : (List<FloatRecordMessage>) this.entries) size += CodedOutputStreamMicro.b(5, fr);
        this.cachedSize = size;
        return size;
    }
}
