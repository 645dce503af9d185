/*
 * Holds two int fields, a repeated list of Sample messages and a float, numbered 1 to 4 on the
 * wire, and itself forms the repeated entries of Group. mergeFrom fills fields and has-flags from
 * the input, building a new Sample for each nested entry. writeTo and getSerializedSize walk the
 * same fields in number order, and the size is kept in cachedSize for getCachedSize.
 */
package ir.syvelio.messages2;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Container extends MessageMicro {

    private boolean hasCode;
    private int code = 0;

    private boolean hasCount;
    private int count = 0;

    /**
     * Repeated field 3 without a has-flag; stays the immutable empty list until the first Sample
     * is parsed.
     */
    private List items = Collections.emptyList();

    private boolean hasWeight;
    private float weight = 0.0f;

    /**
     * -1 until getSerializedSize first runs.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int readCode = input.g();
                    hasCode = true;
                    code = readCode;
                    continue;
                }
                case 16: {
                    int readCount = input.g();
                    hasCount = true;
                    count = readCount;
                    continue;
                }
                // 26 is (3 << 3) | 2; every occurrence gets a fresh Sample passed to input.a and
                // appended, never merged into an earlier entry.
                case 26: {
                    Sample sample = new Sample();
                    input.a(sample);
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(sample);
                    continue;
                }
                // 37 is (4 << 3) | 5, a fixed 32-bit field; the int from input.i is reinterpreted
                // bit for bit as a float, not converted numerically.
                case 37: {
                    float intBitsToFloat = Float.intBitsToFloat(input.i());
                    hasWeight = true;
                    weight = intBitsToFloat;
                    continue;
                }
                // Unhandled tags go to input.b; false returns this, true keeps reading.
                default:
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
        if (hasCode) {
            codedOutputStream.a(1, code);
        }
        if (hasCount) {
            codedOutputStream.a(2, count);
        }
        for (Sample sample : (List<Sample>) items) {
            codedOutputStream.a(3, sample);
        }
        if (hasWeight) {
            codedOutputStream.a(4, weight);
        }
    }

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
        if (hasCode) {
            total = 0 + CodedOutputStreamMicro.d(1, code);
        }
        if (hasCount) {
            total += CodedOutputStreamMicro.d(2, count);
        }
        int withItems = total;
        for (Sample sample : (List<Sample>) items) {
            withItems += CodedOutputStreamMicro.b(3, sample);
        }
        if (hasWeight) {
            float weightValue = weight;
            // A float always takes 4 bytes after its tag, whatever its value.
            withItems += CodedOutputStreamMicro.b(4) + 4;
        }
        cachedSize = withItems;
        return withItems;
    }
}
