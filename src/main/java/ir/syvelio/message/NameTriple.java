/*
 * Decodes, encodes and sizes a message of three optional strings at fields 1, 2 and 3, each with a
 * has-flag. mergeFrom sets a string and its flag for each tag. writeTo emits the flagged strings
 * in field order. b sums their sizes into serializedSize, which a() reuses once it is set.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NameTriple extends MessageMicro {

    /**
     * A has-flag stays true after an empty string is read, so writeTo re-emits that field even
     * though its value equals the default.
     */
    private boolean hasName;
    private boolean hasTitle;
    private boolean hasBody;
    private String name = "";
    private String title = "";
    private String body = "";

    private int serializedSize = -1;

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (18 = 2×8+2); a later occurrence
     * of the same tag replaces the earlier string.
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
                case 10: {
                    name = input.e();
                    hasName = true;
                    break;
                }
                case 18: {
                    title = input.e();
                    hasTitle = true;
                    break;
                }
                case 26: {
                    body = input.e();
                    hasBody = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.a(1, name);
        }
        if (hasTitle) {
            output.a(2, title);
        }
        if (hasBody) {
            output.a(3, body);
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
        if (hasName) {
            size += CodedOutputStreamMicro.b(1, name);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(2, title);
        }
        if (hasBody) {
            size += CodedOutputStreamMicro.b(3, body);
        }
        serializedSize = size;
        return size;
    }
}
