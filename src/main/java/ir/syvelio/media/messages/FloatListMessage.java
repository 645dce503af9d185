/*
 * Holds a repeated list of 32-bit floats under field 1 and converts it to and from the protobuf
 * wire format. a(b_2) appends each value it reads, a(CodedOutputStreamMicro) writes them back in
 * list order, and b() computes and caches the size that a() returns.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FloatListMessage extends c {

    private List<Float> values = Collections.emptyList();

    private int serializedSize = -1;

    public FloatListMessage() {}

    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 13 is 1*8+5, field 1 with the fixed 32-bit wire type; the int bits are
                // reinterpreted with Float.intBitsToFloat, so a negative zero keeps its sign.
                case 13:
                    float floatValue = Float.intBitsToFloat(input.i());
                    if (this.values.isEmpty()) {
                        this.values = new ArrayList();
                    }
                    this.values.add(Float.valueOf(floatValue));
                    break;
                default:
                    // unknown field: stop once it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        Iterator<Float> it = this.values.iterator();
        while (it.hasNext()) {
            float element = it.next().floatValue();
            output.a(1, element);
        }
    }

    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    @Override
    public final int b() {
        // each value is four bytes plus a one-byte tag
        int size = 0 + (this.values.size() * 4) + (this.values.size() * 1);
        this.serializedSize = size;
        return size;
    }
}
