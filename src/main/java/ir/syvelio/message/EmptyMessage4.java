/*
 * Defines a message with no fields. mergeFrom discards whatever the stream holds, writeTo emits
 * nothing, and both size methods report 0. When it is embedded, as extras in MessageBundle2, only
 * the enclosing has-flag carries information.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

public final class EmptyMessage4 extends MessageMicro {
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Has no fields: skips everything until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                default:
                    if (!input_x.skipField(tag_x)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) {
    }

    @Override
    public final int getCachedSize() {
        // Never calls getSerializedSize. The size is fixed at 0, so it just replaces the -1
        // marker.
        if (this.cachedSize < 0) {
            this.cachedSize = 0;
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }
}
