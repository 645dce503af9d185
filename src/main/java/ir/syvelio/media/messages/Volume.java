/*
 * Maps a message with two optional int fields, numbers 1 and 2, to and from the protobuf micro
 * wire format. Each parsed value sets its presence flag. Writing and size calculation include a
 * field only when that flag is set, and a repeated tag overwrites the earlier value.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Volume extends MessageMicro {
    private int level = 0;
    private int mute = 0;
    private boolean hasLevel;
    private boolean hasMute;
    /**
     * -1 marks the size as not yet computed; a() calls b() only in that case and then returns the
     * stored total.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        int tag;
        do {
            tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int levelValue = input.g();
                    this.hasLevel = true;
                    this.level = levelValue;
                    continue;
                // Tag 16 is field 2 with wire type 0 (2 * 8 + 0), matching out.a(2, mute) on the
                // write side.
                case 16:
                    int muteValue = input.g();
                    this.hasMute = true;
                    this.mute = muteValue;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            break;
        } while (tag != 0);
        return this;
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if (this.hasLevel) {
            out.a(1, this.level);
        }
        if (this.hasMute) {
            out.a(2, this.mute);
        }
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        if (this.hasLevel) {
            i = CodedOutputStreamMicro.d(1, this.level) + 0;
        }
        if (this.hasMute) {
            i += CodedOutputStreamMicro.d(2, this.mute);
        }
        this.cachedSize = i;
        return i;
    }
}
