/*
 * Holds up to six optional sub-records under field numbers 1 to 6 and moves them to and from the
 * protobuf wire format. The parse method stores a sub-record and sets its has-flag for each
 * matching tag. The write method and the size method b() then check those flags in the same field
 * order, so they emit or count only fields that were parsed. a() returns the size cached by b()
 * and computes it on first use.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigBundle extends MessageMicro {
    /**
     * The parser sets each has-flag at the same moment it stores the matching object. Writing and
     * sizing skip any field whose flag is false, so an unparsed field's null is never passed on.
     */
    private boolean hasSettings;
    private boolean hasDetails;
    private boolean hasLocation;
    private boolean hasMedia;
    private boolean hasSchedule;
    private boolean hasSummary;

    private ItemList settings = null;
    private TitledItemList details = null;
    private HeaderHolder location = null;
    private BareMessage media = null;
    private Section2 schedule = null;
    private IntPair summary = null;

    /**
     * -1 means the size has not been worked out yet; a() treats any negative value that way.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // Each tag packs (field << 3) | wire type. For example, 10 is field 1 with type 2
            // (length-delimited) and 50 is field 6. A tag of 0 ends the message.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    ItemList value = new ItemList();
                    // A fresh object is filled and then assigned, so a second tag 10 replaces the
                    // first value instead of merging into it.
                    input.a(value);
                    hasSettings = true;
                    settings = value;
                    continue;
                }
                case 18: {
                    TitledItemList value = new TitledItemList();
                    input.a(value);
                    hasDetails = true;
                    details = value;
                    continue;
                }
                case 26: {
                    HeaderHolder value = new HeaderHolder();
                    input.a(value);
                    hasLocation = true;
                    location = value;
                    continue;
                }
                case 34: {
                    BareMessage value = new BareMessage();
                    input.a(value);
                    hasMedia = true;
                    media = value;
                    continue;
                }
                case 42: {
                    Section2 value = new Section2();
                    input.a(value);
                    hasSchedule = true;
                    schedule = value;
                    continue;
                }
                case 50: {
                    IntPair value = new IntPair();
                    input.a(value);
                    hasSummary = true;
                    summary = value;
                    continue;
                }
            }
            // Only tags that match no case reach this call; when it returns false, parsing stops
            // and keeps the fields already read.
            if (!input.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasSettings) {
            output.a(1, settings);
        }
        if (hasDetails) {
            output.a(2, details);
        }
        if (hasLocation) {
            output.a(3, location);
        }
        if (hasMedia) {
            output.a(4, media);
        }
        if (hasSchedule) {
            output.a(5, schedule);
        }
        if (hasSummary) {
            output.a(6, summary);
        }
    }

    @Override
    public final int a() {
        // After the first computation, later calls return the stored total without walking the
        // fields again.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasSettings) {
            size += CodedOutputStreamMicro.b(1, settings);
        }
        if (hasDetails) {
            size += CodedOutputStreamMicro.b(2, details);
        }
        if (hasLocation) {
            size += CodedOutputStreamMicro.b(3, location);
        }
        if (hasMedia) {
            size += CodedOutputStreamMicro.b(4, media);
        }
        if (hasSchedule) {
            size += CodedOutputStreamMicro.b(5, schedule);
        }
        if (hasSummary) {
            size += CodedOutputStreamMicro.b(6, summary);
        }
        cachedSize = size;
        return size;
    }
}
