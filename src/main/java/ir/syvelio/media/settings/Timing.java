/*
 * Maps a message with an optional int at field 1 and an optional long at field 2 to and from the
 * protobuf micro wire format. The offset, its flag and the stamp value are public and can be
 * changed directly, while the stamp's presence flag is set only by parsing. Writing and sizing
 * include each field only when its flag is true.
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Timing extends MessageMicro {
    public int offset = 0;
    public boolean hasOffset;
    public long stamp = 0;

    private boolean hasStamp;

    /**
     * Computed once by b(); changing the public fields afterwards does not alter what a() returns
     * unless b() is called again.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        // Returns directly on tag 0 or when input.b(tag) returns false; each break only leaves the
        // switch, so the loop goes on to read the next tag.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.g();
                    hasOffset = true;
                    offset = value;
                    break;
                // Tag 16 is field 2 with wire type 0 (2 * 8 + 0); the long from input.h()
                // overwrites any earlier stamp.
                case 16:
                    long stampValue = input.h();
                    hasStamp = true;
                    stamp = stampValue;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if (hasOffset) {
            out.a(1, offset);
        }

        if (hasStamp) {
            out.b(2, stamp);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasOffset) {
            size += CodedOutputStreamMicro.d(1, offset);
        }

        if (hasStamp) {
            size += CodedOutputStreamMicro.e(2, stamp);
        }
        cachedSize = size;
        return size;
    }
}
