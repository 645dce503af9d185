/*
 * Holds an optional string as field 1 and an optional float as field 2, and is the element type of
 * Container's repeated field. mergeFrom sets each value and its has-flag; writeTo emits only
 * flagged fields in number order, and getSerializedSize counts the same ones and caches the total.
 */
package ir.syvelio.messages2;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Sample extends MessageMicro {

    private boolean hasText;
    private String text = "";

    private boolean hasValue;
    private float value = 0.0f;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String readText = input.e();
                    hasText = true;
                    text = readText;
                    continue;
                }
                // 21 is (2 << 3) | 5; the 32-bit value from input.i is turned into a float by
                // reusing its bits.
                case 21: {
                    float intBitsToFloat = Float.intBitsToFloat(input.i());
                    hasValue = true;
                    value = intBitsToFloat;
                    continue;
                }
                default:
                    // unknown field: skip it, or stop when it cannot be skipped
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStream) throws IOException {
        if (hasText) {
            codedOutputStream.a(1, text);
        }
        if (hasValue) {
            codedOutputStream.a(2, value);
        }
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only while cachedSize is negative, then reuses it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int total = 0;
        if (hasText) {
            total = 0 + CodedOutputStreamMicro.b(1, text);
        }
        if (hasValue) {
            float floatValue = value;
            // The + 4 is the fixed width of a 32-bit float after its tag.
            total += CodedOutputStreamMicro.b(2) + 4;
        }
        cachedSize = total;
        return total;
    }
}
