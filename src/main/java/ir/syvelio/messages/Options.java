/*
 * Reads and writes a message with two int fields, level and limit, both defaulting to 1, and a
 * ByteStringMicro mode. mergeFrom routes level and mode through their public setters, which set
 * the matching has-flag and return this for chaining. limit, by contrast, is assigned inline.
 * writeTo and b() cover only flagged fields.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Options extends MessageMicro {
    private boolean hasLevel;
    private int level = 1;

    private boolean hasMode;
    private ByteStringMicro mode = ByteStringMicro.EMPTY;

    private boolean hasLimit;
    private int limit = 1;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.setLevel(in.g());
                    break;
                case 18:
                    // Tag 18 is field 2 with wire type 2, and the result of in.f() goes straight
                    // into setMode.
                    this.setMode(in.f());
                    break;
                case 24:
                    this.limit = in.g();
                    this.hasLimit = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    /**
     * Setting a value marks it present even when it equals the default 1, so writeTo will then
     * emit it. cachedSize is not touched, so a() keeps any size computed before the call until b()
     * runs again.
     */
    public final Options setLevel(int value) {
        this.hasLevel = true;
        this.level = value;

        return this;
    }

    public final Options setMode(ByteStringMicro value) {
        this.hasMode = true;
        this.mode = value;

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasLevel) out.a(1, this.level);
        if (this.hasMode) out.a(2, this.mode);
        if (this.hasLimit) out.a(3, this.limit);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasLevel) size = CodedOutputStreamMicro.d(1, this.level) + size;
        if (this.hasMode) size = CodedOutputStreamMicro.b(2, this.mode) + size;
        if (this.hasLimit) size = CodedOutputStreamMicro.d(3, this.limit) + size;


        this.cachedSize = size;

        return size;
    }
}
