/*
 * Holds three strings and four nested messages as protobuf fields 1 to 7, converting them to and
 * from wire form. mergeFrom sets each value with its has-flag. writeTo emits flagged fields in
 * field order. getSerializedSize totals the same fields and caches the result for getCachedSize.
 * Field 6 holds a MessageBundle2, which can itself hold a RecordEntry as its summary, so the two
 * types nest each other as deeply as the input goes.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordEntry extends MessageMicro {
    private boolean hasDetails;
    private Snapshot details = null;
    private boolean hasMeta;
    private LongPair meta = null;
    private boolean hasName;
    private String name = "";
    private boolean hasNote;
    private String note = "";
    private boolean hasOwner;
    private CountedEntryList owner = null;
    private boolean hasSettings;
    private MessageBundle2 settings = null;
    private boolean hasTag;
    private String tag = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                // All seven tags use wire type 2. Tags 10, 42 and 58 are string fields 1, 5 and 7;
                // tags 18, 26, 34 and 50 are message fields 2, 3, 4 and 6. Each tag is (field <<
                // 3) | 2, for example 50 = (6 << 3) | 2.
                case 10:
                    String name_x = input_x.readString();
                    this.hasName = true;
                    this.name = name_x;
                    break;
                case 18:
                    CountedEntryList owner_x = new CountedEntryList();
                    input_x.readMessage(owner_x);
                    this.hasOwner = true;
                    this.owner = owner_x;
                    break;
                case 26:
                    LongPair meta_x = new LongPair();
                    input_x.readMessage(meta_x);
                    this.hasMeta = true;
                    this.meta = meta_x;
                    break;
                case 34:
                    Snapshot details_x = new Snapshot();
                    input_x.readMessage(details_x);
                    this.hasDetails = true;
                    this.details = details_x;
                    break;
                case 42:
                    // Named tag_x2 so it does not clash with tag_x, the variable the switch tests.
                    String tag_x2 = input_x.readString();
                    this.hasTag = true;
                    this.tag = tag_x2;
                    break;
                case 50:
                    // A repeat of field 6 creates a new MessageBundle2 and replaces the earlier
                    // settings object rather than merging into it.
                    MessageBundle2 settings_x = new MessageBundle2();
                    input_x.readMessage(settings_x);
                    this.hasSettings = true;
                    this.settings = settings_x;
                    break;
                case 58:
                    String note_x = input_x.readString();
                    this.hasNote = true;
                    this.note = note_x;
                    break;
                default:
                    // Unknown tags are skipped. When skipField returns false, parsing stops and
                    // the fields already set stay in place.
                    if (!input_x.skipField(tag_x)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Each field is emitted only when its has-flag is set, so an empty string read from input
        // is still written while an unset name is omitted.
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasOwner) {
            output.a(2, this.owner);
        }
        if (this.hasMeta) {
            output.a(3, this.meta);
        }
        if (this.hasDetails) {
            output.a(4, this.details);
        }
        if (this.hasTag) {
            output.writeString(5, this.tag);
        }
        if (this.hasSettings) {
            output.a(6, this.settings);
        }
        if (this.hasNote) {
            output.writeString(7, this.note);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // The terms must match writeTo field for field, or the cached size will not equal the
        // bytes written. With no flag set the total is 0.
        int result_z = 0;
        if (this.hasName) {
            result_z = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasOwner) {
            result_z += CodedOutputStreamMicro.b(2, this.owner);
        }
        if (this.hasMeta) {
            result_z += CodedOutputStreamMicro.b(3, this.meta);
        }
        if (this.hasDetails) {
            result_z += CodedOutputStreamMicro.b(4, this.details);
        }
        if (this.hasTag) {
            result_z += CodedOutputStreamMicro.computeStringSize(5, this.tag);
        }
        if (this.hasSettings) {
            result_z += CodedOutputStreamMicro.b(6, this.settings);
        }
        if (this.hasNote) {
            result_z += CodedOutputStreamMicro.computeStringSize(7, this.note);
        }
        this.cachedSize = result_z;
        return result_z;
    }
}
