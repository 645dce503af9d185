/*
 * Holds a name string, a double and a nested Group under fields 1 to 3, each with a private
 * presence flag that only mergeFrom sets. writeTo and b() include a field only when its flag is
 * set, and b() caches the size that a() returns.
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Waypoint extends ir.syvelio.protobuf.micro.MessageMicro {
    private boolean hasName;
    private boolean hasValue;
    private boolean hasLocation;

    /**
     * name and value are public, but their flags are private. Assigning them directly leaves them
     * out of writeTo and b().
     */
    public String name = "";
    public double value = 0.0d;
    private Group location = null;

    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tag 10 is field 1 with wire type 2, 17 is field 2 with wire type 1 (64-bit), and 26 is
        // field 3 with wire type 2. Tag 0 or a rejected unknown tag ends the loop.
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10:
                    String text = input.e();
                    this.hasName = true;
                    this.name = text;
                    break;
                case 17:
                    // The raw 64-bit value is reinterpreted bit for bit as a double, not converted
                    // numerically.
                    double longBitsToDouble = Double.longBitsToDouble(input.j());
                    this.hasValue = true;
                    this.value = longBitsToDouble;
                    break;
                case 26:
                    Group locationFix = new Group();
                    input.a(locationFix);
                    this.hasLocation = true;
                    this.location = locationFix;
                    break;
                default:
                    // A false return stops parsing. Skipped fields are not stored, so writeTo
                    // drops them.
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.a(1, this.name);
        }
        if (this.hasValue) {
            output.a(2, this.value);
        }
        if (this.hasLocation) {
            output.a(3, this.location);
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        // The cache survives later field changes; call b() to refresh it.
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        if (this.hasName) {
            i = CodedOutputStreamMicro.b(1, this.name) + 0;
        }
        if (this.hasValue) {
            // The added 8 counts the double's fixed 64-bit payload.
            i += CodedOutputStreamMicro.b(2) + 8;
        }
        if (this.hasLocation) {
            i += CodedOutputStreamMicro.b(3, this.location);
        }
        this.cachedSize = i;
        return i;
    }
}
