/*
 * Carries three optional int fields x, y and z as varint fields 1 to 3. mergeFrom routes each
 * value through the public setters, so parsing and direct calls set has-flags the same way.
 * writeTo and getSerializedSize emit and count only flagged fields, and the size is cached in
 * cachedSize.
 */
package ir.syvelio.messages2;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Coordinates extends MessageMicro {

    private boolean hasX;
    private int x = 0;

    private boolean hasY;
    private int y = 0;

    private boolean hasZ;
    private int z = 0;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0.
                case 8: {
                    setX(input.g());
                    continue;
                }
                case 16: {
                    setY(input.g());
                    continue;
                }
                case 24: {
                    setZ(input.g());
                    continue;
                }
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Sets the has-flag so writeTo emits the field even for 0, and returns this to allow chaining
     * such as setX(1).setY(2); cachedSize is left as is.
     */
    public final Coordinates setX(int value) {
        hasX = true;
        x = value;
        return this;
    }

    public final Coordinates setY(int value) {
        hasY = true;
        y = value;
        return this;
    }

    public final Coordinates setZ(int value) {
        hasZ = true;
        z = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStream) throws IOException {
        if (hasX) {
            codedOutputStream.a(1, x);
        }
        if (hasY) {
            codedOutputStream.a(2, y);
        }
        if (hasZ) {
            codedOutputStream.a(3, z);
        }
    }

    /**
     * Returns the size from the last getSerializedSize call, running it first only while
     * cachedSize is still negative.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int total = 0;
        if (hasX) {
            total = 0 + CodedOutputStreamMicro.d(1, x);
        }
        if (hasY) {
            total += CodedOutputStreamMicro.d(2, y);
        }
        if (hasZ) {
            total += CodedOutputStreamMicro.d(3, z);
        }
        cachedSize = total;
        return total;
    }
}
