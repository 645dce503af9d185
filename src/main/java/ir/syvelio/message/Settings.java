/*
 * Holds an optional display configuration of two int32 sizes, three strings and two bools, each
 * with a has flag. mergeFrom maps wire tags 8 to 56 onto fields 1 to 7. writeTo writes only the
 * flagged fields in number order. getSerializedSize adds the same encoded sizes and caches them in
 * memoizedSize for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Settings extends MessageMicro {

    private int width = 0;
    private boolean hasWidth;
    private int height = 0;
    private boolean hasHeight;
    private String color = "";
    private boolean hasColor;
    private String border = "";
    private boolean hasBorder;
    private String padding = "";
    private boolean hasPadding;
    private boolean enabled = false;
    private boolean hasEnabled;
    /**
     * Defaults to true in memory, but while hasVisible is false writeTo does not emit it, so the
     * serialised form carries no field 7.
     */
    private boolean visible = true;
    private boolean hasVisible;
    /**
     * -1 until a size is computed. A mergeFrom after that does not clear it.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    width = input.readInt32();
                    hasWidth = true;
                    break;
                case 16:
                    height = input.readInt32();
                    hasHeight = true;
                    break;
                // 26, 34 and 42 are fields 3 to 5 with length-delimited wire type 2. 48 and 56 are
                // fields 6 and 7 as varints.
                case 26:
                    color = input.readString();
                    hasColor = true;
                    break;
                case 34:
                    border = input.readString();
                    hasBorder = true;
                    break;
                case 42:
                    padding = input.readString();
                    hasPadding = true;
                    break;
                case 48:
                    enabled = input.readBool();
                    hasEnabled = true;
                    break;
                case 56:
                    visible = input.readBool();
                    hasVisible = true;
                    break;
                default:
                    // Unrecognised fields are skipped and lost. A false result ends parsing early.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasWidth) {
            output.writeInt32(1, width);
        }
        if (hasHeight) {
            output.writeInt32(2, height);
        }
        if (hasColor) {
            output.writeString(3, color);
        }
        if (hasBorder) {
            output.writeString(4, border);
        }
        if (hasPadding) {
            output.writeString(5, padding);
        }
        // enabled and visible are written whenever their flags are set, whether the value is false
        // or true.
        if (hasEnabled) {
            output.writeBool(6, enabled);
        }
        if (hasVisible) {
            output.writeBool(7, visible);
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
        int serializedSize;
        boolean widthSet = hasWidth;
        if (widthSet) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, width);
            serializedSize = 0 + computeInt32Size2;
        } else {
            serializedSize = 0;
        }
        if (hasHeight) {
            int computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(2, height);
            serializedSize += computeInt32Size3;
        }
        if (hasColor) {
            int computeStringSize = CodedOutputStreamMicro.computeStringSize(3, color);
            serializedSize += computeStringSize;
        }
        if (hasBorder) {
            int computeStringSize2 = CodedOutputStreamMicro.computeStringSize(4, border);
            serializedSize += computeStringSize2;
        }
        if (hasPadding) {
            int computeStringSize3 = CodedOutputStreamMicro.computeStringSize(5, padding);
            serializedSize += computeStringSize3;
        }
        // Only the has flag matters here: enabled true and false give the same size.
        if (hasEnabled) {
            boolean enabledValue = enabled;
            // tag plus one byte for the bool value
            int computeBoolSize = CodedOutputStreamMicro.computeTagSize(6) + 1;
            serializedSize += computeBoolSize;
        }
        if (hasVisible) {
            boolean visibleValue = visible;
            int computeBoolSize2 = CodedOutputStreamMicro.computeTagSize(7) + 1;
            serializedSize += computeBoolSize2;
        }
        // The stored value is what getCachedSize returns until the next call recomputes it.
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
