/*
 * Decodes, encodes and sizes a message of three optional strings and seven optional nested
 * messages, each with a has-flag. Three of the message fields (items, extra, footer) share the
 * type SessionInfo2 and differ only by field numbers 5, 6 and 7. The tag alone therefore decides
 * which slot a decoded SessionInfo2 fills. writeTo and b walk the fields in number order 1–10,
 * which differs from declaration order, and b caches the total in serializedSize for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PageRecordRequest extends MessageMicro {

    /**
     * In the code here each has-flag turns true only in mergeFrom; writeTo and b skip any field
     * whose flag is false, whatever its value.
     */
    private boolean hasName;
    private boolean hasAlias;
    private boolean hasOwner;
    private boolean hasSummary;
    private boolean hasDetails;
    private boolean hasLinks;
    private boolean hasMeta;
    private boolean hasItems;
    private boolean hasExtra;
    private boolean hasFooter;
    private String name = "";
    private String alias = "";
    private String owner = "";
    private IntPairRecord summary = null;
    private RecordPacket details = null;
    private IndexedEntry links = null;
    private SessionBatch meta = null;
    /**
     * These three fields all hold SessionInfo2 but are separate fields on the wire, so swapping
     * their tag cases would move data between them with no error.
     */
    private SessionInfo2 items = null;
    private SessionInfo2 extra = null;
    private SessionInfo2 footer = null;

    private int serializedSize = -1;

    /**
     * Every tag is field number × 8 + 2, so all fields are length-delimited. Tags 10, 66 and 82
     * carry strings at fields 1, 8 and 10 (82 = 10×8+2), and the rest carry nested messages at
     * fields 2–7 and 9. A repeated message tag replaces the old object with a newly parsed one
     * rather than merging into it.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Any unlisted tag is passed to input.b; when it returns false, the method returns
                // with whatever fields were already set.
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
                    RecordPacket value = new RecordPacket();
                    input.a(value);
                    hasDetails = true;
                    details = value;
                    break;
                }
                case 26: {
                    IndexedEntry value = new IndexedEntry();
                    input.a(value);
                    hasLinks = true;
                    links = value;
                    break;
                }
                case 34: {
                    SessionBatch value = new SessionBatch();
                    input.a(value);
                    hasMeta = true;
                    meta = value;
                    break;
                }
                case 42: {
                    SessionInfo2 value = new SessionInfo2();
                    input.a(value);
                    hasItems = true;
                    items = value;
                    break;
                }
                case 50: {
                    SessionInfo2 value = new SessionInfo2();
                    input.a(value);
                    hasExtra = true;
                    extra = value;
                    break;
                }
                case 58: {
                    SessionInfo2 value = new SessionInfo2();
                    input.a(value);
                    hasFooter = true;
                    footer = value;
                    break;
                }
                case 66: {
                    owner = input.e();
                    hasOwner = true;
                    break;
                }
                case 74: {
                    IntPairRecord value = new IntPairRecord();
                    input.a(value);
                    hasSummary = true;
                    summary = value;
                    break;
                }
                case 82: {
                    alias = input.e();
                    hasAlias = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Write order is ascending field number, the same order in which b sums sizes, so owner
        // (8) and summary (9) come after the three SessionInfo2 fields.
        if (hasName) {
            output.a(1, name);
        }
        if (hasDetails) {
            output.a(2, details);
        }
        if (hasLinks) {
            output.a(3, links);
        }
        if (hasMeta) {
            output.a(4, meta);
        }
        if (hasItems) {
            output.a(5, items);
        }
        if (hasExtra) {
            output.a(6, extra);
        }
        if (hasFooter) {
            output.a(7, footer);
        }
        if (hasOwner) {
            output.a(8, owner);
        }
        if (hasSummary) {
            output.a(9, summary);
        }
        if (hasAlias) {
            output.a(10, alias);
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
        // For a message with only name and alias set, just those two branches add to size, and
        // every other field contributes 0.
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.b(1, name);
        }
        if (hasDetails) {
            size += CodedOutputStreamMicro.b(2, details);
        }
        if (hasLinks) {
            size += CodedOutputStreamMicro.b(3, links);
        }
        if (hasMeta) {
            size += CodedOutputStreamMicro.b(4, meta);
        }
        if (hasItems) {
            size += CodedOutputStreamMicro.b(5, items);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.b(6, extra);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.b(7, footer);
        }
        if (hasOwner) {
            size += CodedOutputStreamMicro.b(8, owner);
        }
        if (hasSummary) {
            size += CodedOutputStreamMicro.b(9, summary);
        }
        if (hasAlias) {
            size += CodedOutputStreamMicro.b(10, alias);
        }
        serializedSize = size;
        return size;
    }
}
