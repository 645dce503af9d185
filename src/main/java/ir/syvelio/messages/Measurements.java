/*
 * Stores two doubles and two floats as optional fields 1 to 4, decoding them from fixed-width
 * stream values and encoding them back through writeTo. Presence flags gate both writing and
 * sizing, and b() caches the total in cachedSize for a().
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Measurements extends MessageMicro {
    private boolean hasWeight;
    private double weight = 0.0D;

    private boolean hasHeight;
    private double height = 0.0D;

    private boolean hasDepth;
    private float depth = 0.0F;

    private boolean hasRadius;
    private float radius = 0.0F;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with wire type 1 (1 << 3 | 1), the 64-bit fixed form, and the
                // long from in.j() is turned into a double bit for bit with
                // Double.longBitsToDouble.
                case 9:
                    this.weight = Double.longBitsToDouble(in.j());
                    this.hasWeight = true;
                    break;
                case 17:
                    this.height = Double.longBitsToDouble(in.j());
                    this.hasHeight = true;
                    break;
                // Tags 29 and 37 are fields 3 and 4 with wire type 5, the 32-bit fixed form, so
                // their int bits become floats via Float.intBitsToFloat.
                case 29:
                    this.depth = Float.intBitsToFloat(in.i());
                    this.hasDepth = true;
                    break;
                case 37:
                    this.radius = Float.intBitsToFloat(in.i());
                    this.hasRadius = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasWeight) out.a(1, this.weight);
        if (this.hasHeight) out.a(2, this.height);
        if (this.hasDepth) out.a(3, this.depth);
        if (this.hasRadius) out.a(4, this.radius);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        // tag size plus the fixed 8-byte double or 4-byte float payload
        if (this.hasWeight) size = size + CodedOutputStreamMicro.b(1) + 8;
        // With one-byte tags, setting all four fields gives 9 + 9 + 5 + 5 = 28 bytes whatever
        // values are stored.
        if (this.hasHeight) size = size + CodedOutputStreamMicro.b(2) + 8;
        if (this.hasDepth) size = size + CodedOutputStreamMicro.b(3) + 4;
        if (this.hasRadius) size = size + CodedOutputStreamMicro.b(4) + 4;

        this.cachedSize = size;

        return size;
    }
}
