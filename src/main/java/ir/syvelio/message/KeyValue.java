/*
 * Holds an optional name and value string pair, read from keyed input and written back only where
 * present. mergeFrom sets hasName or hasValue for each key it reads; writeTo and b() check the
 * same flags, and a() caches the b() total in cachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class KeyValue extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasValue;
    private String value = "";


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        while (true) {
            // Key 10 is field 1 and key 18 is field 2, both length-delimited (wire type 2); a zero
            // key ends parsing.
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
                case 10: {
                    name = in.e();
                    hasName = true;
                    break;
                }
                case 18: {
                    value = in.e();
                    hasValue = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        // An empty string is still written when its flag is set, since only the flag is tested.
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasValue) {
            out.writeString(2, value);
        }
    }

    /**
     * -1 marks an unset cache; a() fills it once through b().
     */
    private int cachedSize = -1;
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        cachedSize = size;
        return size;
    }
}
