/*
 * Maps a message with an optional string and two optional int fields to and from the protobuf
 * micro wire format. Parsing sets a presence flag alongside each value it reads. Writing and size
 * calculation look only at those flags, so a default value that was never parsed is neither
 * written nor counted. The computed size is cached for later calls to a().
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Track extends MessageMicro {
    private String title = "";
    /**
     * Defaults to 1 rather than 0, but that default is never written, because output depends on
     * hasNumber, not on the value.
     */
    private int number = 1;
    private int length = 0;
    private boolean hasTitle;
    private boolean hasNumber;
    private boolean hasLength;
    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        int tag;
        do {
            tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), the length-delimited type used
                // for strings.
                case 10:
                    String string = input.e();
                    this.hasTitle = true;
                    this.title = string;
                    continue;
                case 16:
                    int numberValue = input.g();
                    this.hasNumber = true;
                    this.number = numberValue;
                    continue;
                case 24:
                    int lengthValue = input.g();
                    this.hasLength = true;
                    this.length = lengthValue;
                    continue;
                default:
                    // Any tag other than 10, 16 or 24 goes to input.b(tag), and a false result
                    // ends parsing early.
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
        if (this.hasTitle) {
            out.a(1, this.title);
        }
        if (this.hasNumber) {
            out.a(2, this.number);
        }
        if (this.hasLength) {
            out.a(3, this.length);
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
        if (this.hasTitle) {
            i = CodedOutputStreamMicro.b(1, this.title) + 0;
        }
        if (this.hasNumber) {
            i += CodedOutputStreamMicro.d(2, this.number);
        }
        if (this.hasLength) {
            i += CodedOutputStreamMicro.d(3, this.length);
        }
        this.cachedSize = i;
        return i;
    }
}
