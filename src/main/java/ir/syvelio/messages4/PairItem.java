/*
 * Holds one string field, host, and reads, writes and sizes it as protobuf field 1; the size that
 * b() computes is kept in cachedSize, so later a() calls reuse it instead of computing it again.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

/**
 * One side of a MessagePair: the host it names in field 1.
 */
public final class PairItem extends c {

    private boolean hasHost;
    public String host = "";
    private int cachedSize = -1;

    @Override
    public final c a(b_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); tag 0 ends
                // the loop and returns this message.
                case 10:
                    host = input.e();
                    hasHost = true;
                    break;
                default:
                    // Any other tag is passed to input.b, and a false result also ends parsing.
                    if (!input.b(tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasHost)
            output.a(1, host);
    }

    @Override
    public final int a() {
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasHost)
            size += CodedOutputStreamMicro.b(1, host);
        cachedSize = size;
        return size;
    }
}
