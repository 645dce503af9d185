/*
 * Carries five optional protobuf fields: strings at 1, 2 and 5 and nested messages at 3 and 4.
 * Each value is paired with a has-flag. mergeFrom sets both when the field's tag arrives. writeTo
 * and getSerializedSize include a field only when its flag is set, walking fields 1 to 5 in order.
 * getSerializedSize stores its total in cachedSize, which getCachedSize returns without
 * recomputing once it is non-negative.
 */
package ir.syvelio.message;

import ir.syvelio.cache.message.Attachment;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Descriptor extends MessageMicro {
    private boolean hasAttachment;
    private Measurement attachment = null;
    private boolean hasComment;
    private String comment = "";
    private boolean hasDescription;
    private String description = "";
    private boolean hasItem;
    private Attachment item = null;
    private boolean hasTitle;
    private String title = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                // Tags are (field << 3) | type. Here 10, 18 and 42 are string fields 1, 2 and 5,
                // and 26 and 34 are message fields 3 and 4, all with wire type 2. For example, 42
                // = (5 << 3) | 2.
                case 10:
                    String title_x = input_x.readString();
                    this.hasTitle = true;
                    this.title = title_x;
                    break;
                case 18:
                    String description_x = input_x.readString();
                    this.hasDescription = true;
                    this.description = description_x;
                    break;
                case 26:
                    // A second occurrence of field 3 creates a new Attachment and replaces the
                    // earlier one, so later data wins instead of being merged.
                    Attachment item_x = new Attachment();
                    input_x.readMessage(item_x);
                    this.hasItem = true;
                    this.item = item_x;
                    break;
                case 34:
                    Measurement attachment_x = new Measurement();
                    input_x.readMessage(attachment_x);
                    this.hasAttachment = true;
                    this.attachment = attachment_x;
                    break;
                case 42:
                    String comment_x = input_x.readString();
                    this.hasComment = true;
                    this.comment = comment_x;
                    break;
                // Any other tag lands here, including a known field number arriving with a
                // different wire type. When skipField returns false the loop ends, keeping the
                // fields read so far.
                default:
                    if (!input_x.skipField(tag_x)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTitle) {
            output.writeString(1, this.title);
        }
        if (this.hasDescription) {
            output.writeString(2, this.description);
        }
        if (this.hasItem) {
            output.a(3, this.item);
        }
        if (this.hasAttachment) {
            output.a(4, this.attachment);
        }
        if (this.hasComment) {
            output.writeString(5, this.comment);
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
        // Must cover exactly the fields and numbers writeTo emits, or the cached size will not
        // match the bytes written. The first present field assigns and later ones add, so with no
        // flag set the result stays 0.
        int result_z = 0;
        if (this.hasTitle) {
            result_z = 0 + CodedOutputStreamMicro.computeStringSize(1, this.title);
        }
        if (this.hasDescription) {
            result_z += CodedOutputStreamMicro.computeStringSize(2, this.description);
        }
        if (this.hasItem) {
            result_z += CodedOutputStreamMicro.b(3, this.item);
        }
        if (this.hasAttachment) {
            result_z += CodedOutputStreamMicro.b(4, this.attachment);
        }
        if (this.hasComment) {
            result_z += CodedOutputStreamMicro.computeStringSize(5, this.comment);
        }
        this.cachedSize = result_z;
        return result_z;
    }
}
