/*
 * Encodes a time span as two 64-bit fields, plus a repeated list of RouteInfo messages and an
 * opaque byte string, under fields 1 to 4. mergeFrom fills the members and sets presence flags for
 * the singular ones. writeTo emits each flagged field and every list element, and b() sizes the
 * same set and caches the total for a().
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Segment extends ir.syvelio.protobuf.micro.MessageMicro {
    private boolean hasStartMillis;
    private boolean hasEndMillis;
    private boolean hasData;

    private long startMillis = 0;
    private long endMillis = 0;
    /**
     * Public raw list with no flag. writeTo emits every element under field 3 and casts each to
     * RouteInfo, so any other element type throws ClassCastException. The first parsed element
     * replaces the immutable initial list with an ArrayList.
     */
    public List points = Collections.emptyList();
    /**
     * Defaults to ByteStringMicro.EMPTY rather than null. hasData, not the content, decides
     * whether field 4 is written.
     */
    private ByteStringMicro data = ByteStringMicro.EMPTY;

    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with wire type 0; tags 26 and 34 are fields 3
                // and 4 with wire type 2.
                case 8:
                    long startValue = input.h();
                    this.hasStartMillis = true;
                    this.startMillis = startValue;
                    break;
                case 16:
                    long endValue = input.h();
                    this.hasEndMillis = true;
                    this.endMillis = endValue;
                    break;
                case 26:
                    RouteInfo point = new RouteInfo();
                    input.a(point);
                    // Elements append across mergeFrom calls, so merging twice keeps both sets of
                    // points.
                    if (this.points.isEmpty()) {
                        this.points = new ArrayList();
                    }
                    this.points.add(point);
                    break;
                case 34:
                    ByteStringMicro bytes = input.f();
                    this.hasData = true;
                    this.data = bytes;
                    break;
                default:
                    // Unknown tags go to input.b, and a false result stops parsing. Skipped fields
                    // are not kept, so writeTo drops them.
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasStartMillis) {
            output.b(1, this.startMillis);
        }
        if (this.hasEndMillis) {
            output.b(2, this.endMillis);
        }
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            output.a(3, (RouteInfo) it.next());
        }
        if (this.hasData) {
            output.a(4, this.data);
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        // The cached total is not refreshed after later changes; only b() recomputes it.
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        if (this.hasStartMillis) {
            i = CodedOutputStreamMicro.e(1, this.startMillis) + 0;
        }
        if (this.hasEndMillis) {
            i += CodedOutputStreamMicro.e(2, this.endMillis);
        }
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            i += CodedOutputStreamMicro.b(3, (RouteInfo) it.next());
        }
        if (this.hasData) {
            i += CodedOutputStreamMicro.b(4, this.data);
        }
        this.cachedSize = i;
        return i;
    }
}
