/*
 * Carries six optional strings, an int priority and two submessages, Bounds and Profile, decoded
 * by mergeFrom and encoded by writeTo under field numbers 1 to 7, 10 and 11. Each field has a
 * has-flag, and writeTo and b() include a field only when its flag is set. b() totals the encoded
 * size into cachedSize, which a() returns lazily.
 */
package ir.syvelio.messages;

import ir.syvelio.message.Profile;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Envelope extends MessageMicro {
    /**
     * hasSender is private while sender is public, so assigning sender directly leaves the flag
     * false and writeTo and b() skip the value; the same holds for recipient and priority.
     */
    private boolean hasSender;
    public String sender = "";

    private boolean hasRecipient;
    public String recipient = "";

    private boolean hasSubject;
    private String subject = "";

    private boolean hasBody;
    private String body = "";

    private boolean hasTag;
    private String tag = "";

    private boolean hasComment;
    private String comment = "";

    private boolean hasBounds;
    private Bounds bounds = null;

    private boolean hasPriority;
    public int priority = 0;

    /**
     * Unlike the other flags, hasMeta is public, so callers can set meta together with its flag
     * and have it serialized.
     */
    public boolean hasMeta;
    public Profile meta = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.sender = in.e();
                    this.hasSender = true;
                    break;
                case 18:
                    this.recipient = in.e();
                    this.hasRecipient = true;
                    break;
                case 26:
                    this.subject = in.e();
                    this.hasSubject = true;
                    break;
                case 34:
                    this.body = in.e();
                    this.hasBody = true;
                    break;
                case 42:
                    this.tag = in.e();
                    this.hasTag = true;
                    break;
                case 50:
                    Bounds bounds = new Bounds();
                    in.a(bounds);

                    this.hasBounds = true;
                    this.bounds = bounds;
                    break;
                // Tag 56 is field 7 with wire type 0 (7 << 3 | 0), the varint form, unlike the
                // length-delimited string and message tags around it.
                case 56:
                    this.priority = in.g();
                    this.hasPriority = true;
                    break;
                // Tags 82 and 90 are fields 10 and 11 with wire type 2, while field numbers 8 and
                // 9 have no case and fall to the default branch.
                case 82:
                    Profile meta = new Profile();
                    in.a(meta);

                    this.hasMeta = true;
                    this.meta = meta;
                    break;
                case 90:
                    this.comment = in.e();
                    this.hasComment = true;
                    break;
                // Unhandled tags go to in.b, and a true result keeps the loop reading, while false
                // ends it with the fields gathered so far.
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasSender) out.a(1, this.sender);
        if (this.hasRecipient) out.a(2, this.recipient);
        if (this.hasSubject) out.a(3, this.subject);
        if (this.hasBody) out.a(4, this.body);
        if (this.hasTag) out.a(5, this.tag);
        // Fields are emitted in ascending field-number order, meta (10) before comment (11), the
        // same order b() sums them in.
        if (this.hasBounds) out.a(6, this.bounds);
        if (this.hasPriority) out.a(7, this.priority);
        if (this.hasMeta) out.a(10, this.meta);
        if (this.hasComment) out.a(11, this.comment);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasSender) size = CodedOutputStreamMicro.b(1, this.sender) + size;
        if (this.hasRecipient) size = CodedOutputStreamMicro.b(2, this.recipient) + size;
        if (this.hasSubject) size = CodedOutputStreamMicro.b(3, this.subject) + size;
        if (this.hasBody) size = CodedOutputStreamMicro.b(4, this.body) + size;
        if (this.hasTag) size = CodedOutputStreamMicro.b(5, this.tag) + size;
        if (this.hasBounds) size = CodedOutputStreamMicro.b(6, this.bounds) + size;
        if (this.hasPriority) size = CodedOutputStreamMicro.d(7, this.priority) + size;
        if (this.hasMeta) size = CodedOutputStreamMicro.b(10, this.meta) + size;
        if (this.hasComment) size = CodedOutputStreamMicro.b(11, this.comment) + size;

        this.cachedSize = size;

        return size;
    }
}
