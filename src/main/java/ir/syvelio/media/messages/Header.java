/*
 * Holds a six-field protobuf message, four ints and two strings, each with a has-flag that only
 * the parser a(CodedInputStreamMicro) sets. A freshly built instance therefore writes nothing and
 * sizes to 0, and a() caches the sum from b().
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Header extends MessageMicro {
    private boolean hasKind;
    private int kind = 0;
    private boolean hasMode;
    /**
     * Starts at 1 unlike the other ints, but it is only written once parsing has set hasMode and
     * replaced it.
     */
    private int mode = 1;
    private boolean hasLevel;
    private int level = 0;
    private boolean hasCount;
    private int count = 0;
    private boolean hasLabel;
    private String label = "";
    private boolean hasDetail;
    private String detail = "";

    private int cachedSize = -1;

    /**
     * Loops until tag 0 or an unknown tag that input.b refuses; 42 = (5 << 3) | 2 and 50 = (6 <<
     * 3) | 2 mark the length-delimited strings label and detail.
     */
    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: return this;
                case 8: {
                    int v = input.g();
                    this.hasKind = true;
                    this.kind = v;
                    break;
                }
                case 16: {
                    int v = input.g();
                    this.hasMode = true;
                    this.mode = v;
                    break;
                }
                case 24: {
                    int v = input.g();
                    this.hasLevel = true;
                    this.level = v;
                    break;
                }
                case 32: {
                    int v = input.g();
                    this.hasCount = true;
                    this.count = v;
                    break;
                }
                case 42: {
                    String v = input.e();
                    this.hasLabel = true;
                    this.label = v;
                    break;
                }
                case 50: {
                    String v = input.e();
                    this.hasDetail = true;
                    this.detail = v;
                    break;
                }
                default: {
                    // Unmatched tags go to input.b; false ends the loop and returns the partly
                    // filled message.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Emits fields 1 to 6 in order, each only when flagged.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasKind) output.a(1, this.kind);
        if (this.hasMode) output.a(2, this.mode);
        if (this.hasLevel) output.a(3, this.level);
        if (this.hasCount) output.a(4, this.count);
        if (this.hasLabel) output.a(5, this.label);
        if (this.hasDetail) output.a(6, this.detail);
    }

    /**
     * Computes through b() only while cachedSize is -1, then returns the stored sum.
     */
    @Override
    public final int a() {
        if (this.cachedSize < 0) b();
        return this.cachedSize;
    }

    /**
     * Sizes ints through d and strings through b, for flagged fields only, and stores the total in
     * cachedSize.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasKind) size += CodedOutputStreamMicro.d(1, this.kind);
        if (this.hasMode) size += CodedOutputStreamMicro.d(2, this.mode);
        if (this.hasLevel) size += CodedOutputStreamMicro.d(3, this.level);
        if (this.hasCount) size += CodedOutputStreamMicro.d(4, this.count);
        if (this.hasLabel) size += CodedOutputStreamMicro.b(5, this.label);
        if (this.hasDetail) size += CodedOutputStreamMicro.b(6, this.detail);
        this.cachedSize = size;
        return size;
    }
}
