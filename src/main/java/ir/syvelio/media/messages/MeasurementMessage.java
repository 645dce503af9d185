/*
 * Holds an optional code, score and rank plus a repeated list of nested FloatListMessage records,
 * and converts them to and from the protobuf wire format. a(b_2) fills the scalars and, for each
 * tag 34, builds one new FloatListMessage and hands it to input.a(...) to fill. The writer and b()
 * walk fields 1 to 4 in the same order, and a() returns the total that b() caches.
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

public final class MeasurementMessage extends c {

    private int code = 0;
    private boolean hasCode;

    private float score = 0.0f;
    private boolean hasScore;

    private int rank = 0;
    private boolean hasRank;

    /**
     * Stays the immutable empty list until the first nested record is parsed; each record is a
     * separate FloatListMessage instance, added in arrival order.
     */
    private List<FloatListMessage> samples = Collections.emptyList();

    private int serializedSize = -1;

    public MeasurementMessage() {}

    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int intValue = input.g();
                    this.hasCode = true;
                    this.code = intValue;
                    break;
                case 21:
                    float floatValue = Float.intBitsToFloat(input.i());
                    this.hasScore = true;
                    this.score = floatValue;
                    break;
                case 24:
                    int intValue2 = input.g();
                    this.hasRank = true;
                    this.rank = intValue2;
                    break;
                case 34:
                    // 34 is 4*8+2, field 4 length-delimited; a fresh instance for each occurrence
                    // keeps later records from being merged into earlier ones.
                    FloatListMessage samplesElement = new FloatListMessage();
                    input.a((c) samplesElement);
                    if (this.samples.isEmpty()) {
                        this.samples = new ArrayList();
                    }
                    this.samples.add(samplesElement);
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
        if (this.hasCode) {
            int value = this.code;
            output.a(1, value);
        }
        if (this.hasScore) {
            float value2 = this.score;
            output.a(2, value2);
        }
        if (this.hasRank) {
            int value3 = this.rank;
            output.a(3, value3);
        }
        Iterator<FloatListMessage> it = this.samples.iterator();
        while (it.hasNext()) {
            FloatListMessage element = it.next();
            output.a(4, element);
        }
    }

    /**
     * Uses the cached size when it is non-negative; otherwise b() fills it.
     */
    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    /**
     * Adds CodedOutputStreamMicro.b(4, element) once per sample, so the total grows with the
     * number of samples; with no samples and no flagged scalars the result is 0.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasCode) {
            int value = this.code;
            size = 0 + CodedOutputStreamMicro.d(1, value);
        }
        if (this.hasScore) {
            float value2 = this.score;
            // tag plus a fixed four-byte float
            size += CodedOutputStreamMicro.b(2) + 4;
        }
        if (this.hasRank) {
            int value3 = this.rank;
            size += CodedOutputStreamMicro.d(3, value3);
        }
        Iterator<FloatListMessage> it = this.samples.iterator();
        while (it.hasNext()) {
            FloatListMessage element = it.next();
            size += CodedOutputStreamMicro.b(4, element);
        }
        this.serializedSize = size;
        return size;
    }
}
