package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

/**
 * Message of which no field is read here: its fields are skipped when parsed.
 */
public final class Size3 extends c {

    @Override
    public final c a(b_2 input) {
        int tag;
        do {
            tag = input.a();
        } while (tag != 0 && input.b(tag));
        return this;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) {
    }

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final int b() {
        return 0;
    }
}
