/*
 * Decodes, encodes and sizes a message with three optional float fields and one string, each
 * guarded by a has-flag. mergeFrom reads each float as a 32-bit pattern. writeTo emits only the
 * flagged fields, in order 1–4. b computes the matching size and caches it in serializedSize for
 * a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FloatRecord extends MessageMicro {

    private boolean hasMinValue;
    private boolean hasMaxValue;
    private boolean hasLabel;
    private boolean hasThreshold;
    private float minValue = 0F;
    private float maxValue = 0F;
    private String label = "";
    private float threshold = 0F;

    private int serializedSize = -1;

    /**
     * Tags 13, 21 and 37 are fields 1, 2 and 4 with wire type 5, a fixed 32-bit value (13 =
     * 1×8+5), and tag 26 is the length-delimited string at field 3. A repeated tag overwrites the
     * earlier value.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 13: {
                    // Float.intBitsToFloat reinterprets the int's bits as an IEEE 754 float
                    // instead of converting its numeric value, so the bits 0x3F800000 yield 1.0f.
                    this.minValue = Float.intBitsToFloat(input.i());
                    this.hasMinValue = true;
                    break;
                }
                case 21: {
                    this.maxValue = Float.intBitsToFloat(input.i());
                    this.hasMaxValue = true;
                    break;
                }
                case 26: {
                    this.label = input.e();
                    this.hasLabel = true;
                    break;
                }
                case 37: {
                    this.threshold = Float.intBitsToFloat(input.i());
                    this.hasThreshold = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMinValue) {
            output.a(1, minValue);
        }
        if (hasMaxValue) {
            output.a(2, maxValue);
        }
        if (hasLabel) {
            output.a(3, label);
        }
        if (hasThreshold) {
            output.a(4, threshold);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a() {
        if (serializedSize < 0) {
            b();
        }
        return serializedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int size = 0;
        if (hasMinValue) {
            float value = minValue;
            // A fixed 32-bit float always takes 4 bytes whatever its value, so the payload part is
            // the constant 4 rather than a size that depends on the value.
            size += CodedOutputStreamMicro.b(1) + 4;
        }
        if (hasMaxValue) {
            float value = maxValue;
            size += CodedOutputStreamMicro.b(2) + 4;
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(3, label);
        }
        if (hasThreshold) {
            float value = threshold;
            size += CodedOutputStreamMicro.b(4) + 4;
        }
        serializedSize = size;
        return size;
    }
}
