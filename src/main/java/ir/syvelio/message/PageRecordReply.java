/*
 * Decodes, encodes and sizes a message of six optional strings and three optional nested messages
 * (two IntPairRecord, one SessionBatch), each with a has-flag. Field numbers do not follow
 * declaration order: writeTo and b go by number, from name at 1 through note at 9, and mergeFrom
 * maps each tag to the same number. b stores the total in serializedSize, which a() then returns
 * without recomputing while it is non-negative.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PageRecordReply extends MessageMicro {

    /**
     * Has-flags, not values, decide which fields writeTo emits, so a field read as "" is still
     * written back.
     */
    private boolean hasName;
    private boolean hasKind;
    private boolean hasOwner;
    private boolean hasSummary;
    private boolean hasTag;
    private boolean hasNote;
    private boolean hasValue;
    private boolean hasDetail;
    private boolean hasHistory;
    private String name = "";
    private String kind = "";
    private String owner = "";
    private IntPairRecord summary = null;
    private String tag = "";
    private String note = "";
    private String value = "";
    private IntPairRecord detail = null;
    private SessionBatch history = null;

    private int serializedSize = -1;

    /**
     * All nine tags use wire type 2. Tags 10, 18, 34, 42, 66 and 74 are strings at fields 1, 2, 4,
     * 5, 8 and 9, and tags 26, 50 and 58 are messages at fields 3, 6 and 7 (50 = 6×8+2). Each
     * message tag builds a fresh object that replaces any earlier one.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    name = input.e();
                    hasName = true;
                    break;
                }
                case 18: {
                    // The loop variable tag shadows the field of the same name, so this. is what
                    // sends the string to the field and not to the local int.
                    this.tag = input.e();
                    hasTag = true;
                    break;
                }
                case 26: {
                    SessionBatch nv = new SessionBatch();
                    input.a(nv);
                    hasHistory = true;
                    history = nv;
                    break;
                }
                case 34: {
                    owner = input.e();
                    hasOwner = true;
                    break;
                }
                case 42: {
                    this.value = input.e();
                    hasValue = true;
                    break;
                }
                case 50: {
                    // This local value shadows the string field value inside this block only, so
                    // summary gets the new object and the string field is left untouched.
                    IntPairRecord value = new IntPairRecord();
                    input.a(value);
                    hasSummary = true;
                    summary = value;
                    break;
                }
                case 58: {
                    IntPairRecord value = new IntPairRecord();
                    input.a(value);
                    hasDetail = true;
                    detail = value;
                    break;
                }
                case 66: {
                    kind = input.e();
                    hasKind = true;
                    break;
                }
                case 74: {
                    note = input.e();
                    hasNote = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.a(1, name);
        }
        if (hasTag) {
            output.a(2, tag);
        }
        // history is written third because its field number is 3, even though it is declared last.
        if (hasHistory) {
            output.a(3, history);
        }
        if (hasOwner) {
            output.a(4, owner);
        }
        if (hasValue) {
            output.a(5, value);
        }
        if (hasSummary) {
            output.a(6, summary);
        }
        if (hasDetail) {
            output.a(7, detail);
        }
        if (hasKind) {
            output.a(8, kind);
        }
        if (hasNote) {
            output.a(9, note);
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
        if (hasName) {
            size += CodedOutputStreamMicro.b(1, name);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.b(2, tag);
        }
        if (hasHistory) {
            size += CodedOutputStreamMicro.b(3, history);
        }
        if (hasOwner) {
            size += CodedOutputStreamMicro.b(4, owner);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.b(5, value);
        }
        if (hasSummary) {
            size += CodedOutputStreamMicro.b(6, summary);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.b(7, detail);
        }
        if (hasKind) {
            size += CodedOutputStreamMicro.b(8, kind);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.b(9, note);
        }
        serializedSize = size;
        return size;
    }
}
