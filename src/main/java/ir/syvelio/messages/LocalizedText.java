/*
 * Handles a message with three optional strings and a DeviceInfo submessage at field numbers 2, 3,
 * 5 and 6, reading them in mergeFrom and writing them in writeTo. Presence flags decide what
 * writeTo and b() include, and b() stores its total in cachedSize for a().
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LocalizedText extends MessageMicro {
    private boolean hasContent;
    private String content = "";

    private boolean hasText;
    private DeviceInfo text = null;

    private boolean hasLocale;
    /**
     * hasLocale starts false, so writeTo and b() omit this en-US default until mergeFrom reads a
     * locale from the stream.
     */
    private String locale = "en-US";

    private boolean hasNote;
    private String note = "";

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Numbering starts at field 2 (tag 18 = 2 << 3 | 2) and skips 1 and 4, so tags for
                // those fields fall to the default branch.
                case 18:
                    this.content = in.e();
                    this.hasContent = true;
                    break;
                case 26:
                    // Each occurrence of tag 26 builds a fresh DeviceInfo and replaces any earlier
                    // one instead of merging into it.
                    DeviceInfo text = new DeviceInfo();
                    in.a(text);

                    this.hasText = true;
                    this.text = text;
                    break;
                case 42:
                    this.locale = in.e();
                    this.hasLocale = true;
                    break;
                case 50:
                    this.note = in.e();
                    this.hasNote = true;
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasContent) out.a(2, this.content);
        if (this.hasText) out.a(3, this.text);
        if (this.hasLocale) out.a(5, this.locale);
        if (this.hasNote) out.a(6, this.note);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasContent) size = CodedOutputStreamMicro.b(2, this.content) + size;
        if (this.hasText) size = CodedOutputStreamMicro.b(3, this.text) + size;
        if (this.hasLocale) size = CodedOutputStreamMicro.b(5, this.locale) + size;
        if (this.hasNote) size = CodedOutputStreamMicro.b(6, this.note) + size;

        this.cachedSize = size;

        return size;
    }
}
