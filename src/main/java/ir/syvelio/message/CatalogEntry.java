/*
 * Holds one catalog item record with three optional strings, two optional bools and an optional
 * int32, each with a has flag. mergeFrom sets a value and its flag for each recognised wire tag.
 * writeTo writes the flagged fields in order 1 to 6. getSerializedSize sums the same fields and
 * caches the result in memoizedSize. Catalog2 decodes instances of this class as its repeated
 * field 7 items and sizes each one through computeMessageSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CatalogEntry extends MessageMicro {

    private String name = "";
    private boolean hasName;
    private String label = "";
    private boolean hasLabel;
    /**
     * visible and hidden are independent fields 3 and 4, and nothing here stops both from being
     * true or both from being unset.
     */
    private boolean visible = false;
    private boolean hasVisible;
    private boolean hidden = false;
    private boolean hasHidden;
    /**
     * Field 5, which keeps 0 when absent from the stream.
     */
    private int size = 0;
    private boolean hasSize;
    private String description = "";
    private boolean hasDescription;
    /**
     * -1 means no size is stored. getSerializedSize fills it on each call.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                case 18:
                    label = input.readString();
                    hasLabel = true;
                    break;
                // 24 is field 3 with varint wire type, (3 << 3) | 0. 32 and 40 below are fields 4
                // and 5.
                case 24:
                    visible = input.readBool();
                    hasVisible = true;
                    break;
                case 32:
                    hidden = input.readBool();
                    hasHidden = true;
                    break;
                case 40:
                    size = input.readInt32();
                    hasSize = true;
                    break;
                case 50:
                    description = input.readString();
                    hasDescription = true;
                    break;
                default:
                    // Unknown tags are skipped and discarded. A false result from skipField ends
                    // the loop early.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasLabel) {
            output.writeString(2, label);
        }
        // The has flag, not the value, decides, so a false read from the stream is written back
        // while an unset bool is omitted.
        if (hasVisible) {
            output.writeBool(3, visible);
        }
        if (hasHidden) {
            output.writeBool(4, hidden);
        }
        if (hasSize) {
            output.writeInt32(5, size);
        }
        if (hasDescription) {
            output.writeString(6, description);
        }
    }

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
        if (hasName) {
            int computeStringSize = CodedOutputStreamMicro.computeStringSize(1, name);
            serializedSize = 0 + computeStringSize;
        }
        if (hasLabel) {
            int computeStringSize2 = CodedOutputStreamMicro.computeStringSize(2, label);
            serializedSize += computeStringSize2;
        }
        if (hasVisible) {
            // tag plus one byte for the bool value
            int computeBoolSize2 = CodedOutputStreamMicro.computeTagSize(3) + 1;
            // Each set bool costs the same whatever its value, for example 2 bytes when the tag
            // takes one byte.
            serializedSize += computeBoolSize2;
        }
        if (hasHidden) {
            int computeBoolSize3 = CodedOutputStreamMicro.computeTagSize(4) + 1;
            serializedSize += computeBoolSize3;
        }
        if (hasSize) {
            // Unlike the bools, this cost depends on the value, so changing size can change the
            // total even when the same fields are set.
            int computeInt32Size = CodedOutputStreamMicro.computeInt32Size(5, size);
            serializedSize += computeInt32Size;
        }
        if (hasDescription) {
            int computeStringSize3 = CodedOutputStreamMicro.computeStringSize(6, description);
            serializedSize += computeStringSize3;
        }
        // The cache is refreshed on each call, so getCachedSize afterwards reflects the current
        // fields.
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
