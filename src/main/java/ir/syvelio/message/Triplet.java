/*
 * Carries three optional integers x, y and z as fields 1, 2 and 3. mergeFrom reads each with
 * in.g() and sets its flag; writeTo and b() handle only flagged values, and a() caches the size
 * from b().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Triplet extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasX;
    private int x = 0;

    // field 2
    private boolean hasY;
    private int y = 0;

    // field 3
    private boolean hasZ;
    private int z = 0;


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        while (true) {
            // Keys 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0; for example 24 is 3
            // << 3 | 0.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    x = in.g();
                    hasX = true;
                    break;
                }
                case 16: {
                    y = in.g();
                    hasY = true;
                    break;
                }
                case 24: {
                    z = in.g();
                    hasZ = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        // A zero coordinate is still written when its flag is set, since presence is tracked by
        // the flag alone.
        if (hasX) {
            out.a(1, x);
        }
        if (hasY) {
            out.a(2, y);
        }
        if (hasZ) {
            out.a(3, z);
        }
    }

    /**
     * -1 marks the cache as unset; after the first a() call the stored value is reused.
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        int size = 0;
        // Each flagged int adds d(field, value), pairing with the a(field, value) write in
        // writeTo.
        if (hasX) {
            size += CodedOutputStreamMicro.d(1, x);
        }
        if (hasY) {
            size += CodedOutputStreamMicro.d(2, y);
        }
        if (hasZ) {
            size += CodedOutputStreamMicro.d(3, z);
        }
        cachedSize = size;
        return size;
    }
}
