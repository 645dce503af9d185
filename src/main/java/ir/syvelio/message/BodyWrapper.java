/*
 * Holds at most one nested Catalog2 as field 1 and converts it to and from protobuf wire form.
 * mergeFrom sets the value and its has-flag. writeTo emits the field only when that flag is set.
 * getSerializedSize totals the same field and stores the result in cachedSize, which getCachedSize
 * returns.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BodyWrapper extends MessageMicro {
    private boolean hasBody;
    private Catalog2 body = null;
    /**
     * -1 means no size has been computed yet. Any computed size is 0 or more, so getCachedSize can
     * use the sign as its test.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2: field 1 with wire type 2. A repeat builds a fresh
                // Catalog2 that replaces the earlier one rather than merging into it.
                case 10:
                    Catalog2 body_x = new Catalog2();
                    input_x.readMessage(body_x);
                    this.hasBody = true;
                    this.body = body_x;
                    break;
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
        if (this.hasBody) {
            output.a(1, this.body);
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
        int result_z = 0;
        if (this.hasBody) {
            result_z = 0 + CodedOutputStreamMicro.b(1, this.body);
        }
        this.cachedSize = result_z;
        return result_z;
    }
}
