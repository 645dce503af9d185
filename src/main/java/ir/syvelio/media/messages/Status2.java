/*
 * Maps a message with a single optional int field, number 1, to and from the protobuf micro wire
 * format. A presence flag set during parsing decides whether writing and sizing include the field
 * at all.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Status2 extends MessageMicro {
    private int state = 0;
    private boolean hasState;
    /**
     * Stays -1 until b() runs; a() computes it only while negative, so the first size result is
     * reused afterwards.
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
                // Tag 8 is field 1 with wire type 0 (1 * 8 + 0); a repeated tag overwrites the
                // earlier value.
                case 8:
                    int stateValue = input.g();
                    this.hasState = true;
                    this.state = stateValue;
                    continue;
                default:
                    // Unknown tags go to input.b(tag); a false result stops parsing and returns
                    // the message as read so far.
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
        if (this.hasState) {
            out.a(1, this.state);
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
        if (this.hasState) {
            i = CodedOutputStreamMicro.d(1, this.state) + 0;
        }
        this.cachedSize = i;
        return i;
    }
}
