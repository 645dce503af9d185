/*
 * Holds four low-numbered fields, two integers, a string and a repeated string list, plus seven
 * optional nested messages under high field numbers, each singular field with a has-flag.
 * mergeFrom matches each tag and sets value and flag or appends to tags; writeTo and
 * getSerializedSize then visit fields 1 to 4 and the nested ones in ascending field order.
 * getSerializedSize stores its total in memoizedSize for getCachedSize.
 */
package ir.syvelio.messages3;

import ir.syvelio.messages.Status;
import ir.syvelio.cache.message.Ack;
import ir.syvelio.cache.message.Attachment;
import ir.syvelio.cache.message.Payload;
import ir.syvelio.cache.message.Wrapper;
import ir.syvelio.cache.message.Wrapper2;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Envelope extends MessageMicro {
    /**
     * Flags for header, body, footer, meta and detail are public like their values, so outside
     * code can see whether those five were read, but not whether code, count, label, extra or
     * trailer were.
     */
    public boolean hasHeader;

    public boolean hasBody;

    public boolean hasFooter;

    public boolean hasMeta;

    public boolean hasDetail;

    private boolean hasCode;

    private boolean hasCount;

    private boolean hasLabel;

    private boolean hasExtra;

    private boolean hasTrailer;

    public int code = 0;

    public int count = 0;

    public String label = "";

    /**
     * Shared empty list until mergeFrom reads a field-4 string, then replaced by an ArrayList that
     * keeps arrival order and duplicates.
     */
    private List tags = Collections.emptyList();

    public Wrapper header = null;

    public Payload body = null;

    public Attachment footer = null;

    public Wrapper2 meta = null;

    public Status extra = null;

    public MixedMessage detail = null;

    private Ack trailer = null;

    /**
     * -1 until the first getSerializedSize call.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            // Tags are field number times 8 plus wire type: 8 and 16 are fields 1 and 2 as
            // varints, 34 is field 4 length-delimited.
            switch (tag) {
                case 0 -> continueLoop = false;
                case 8 -> {
                    var code = input.g();
                    hasCode = true;
                    this.code = code;
                }
                case 16 -> {
                    var count = input.g();
                    hasCount = true;
                    this.count = count;
                }
                case 26 -> {
                    var label = input.e();
                    hasLabel = true;
                    this.label = label;
                }
                case 34 -> {
                    var value = input.e();
                    // A null string stops merging with NullPointerException before the list is
                    // created or changed.
                    if (value == null) throw new NullPointerException();
                    if (tags.isEmpty()) tags = new ArrayList();
                    tags.add(value);
                }
                // 10029002 is 1253625 times 8 plus 2, the field 1253625 that writeTo uses for
                // header; each large label below relates to its writeTo field the same way.
                case 10029002 -> {
                    var header = new Wrapper();
                    input.a(header);
                    hasHeader = true;
                    this.header = header;
                }
                case 212798498 -> {
                    // A new instance per occurrence means a repeated body field replaces the
                    // earlier body rather than merging into it.
                    var body = new Payload();
                    input.a(body);
                    hasBody = true;
                    this.body = body;
                }
                case 228798498 -> {
                    var footer = new Attachment();
                    input.a(footer);
                    hasFooter = true;
                    this.footer = footer;
                }
                case 282815562 -> {
                    var meta = new Wrapper2();
                    input.a(meta);
                    hasMeta = true;
                    this.meta = meta;
                }
                case 283359866 -> {
                    var status = new Status();
                    input.a(status);
                    hasExtra = true;
                    this.extra = status;
                }
                case 315537450 -> {
                    var detail = new MixedMessage();
                    input.a(detail);
                    hasDetail = true;
                    this.detail = detail;
                }
                case 367857354 -> {
                    var trailer = new Ack();
                    input.a(trailer);
                    hasTrailer = true;
                    this.trailer = trailer;
                }
                default -> {
                    if (!input.b(tag)) {
                        continueLoop = false;
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.a(1, code);
        }
        if (hasCount) {
            output.a(2, count);
        }
        if (hasLabel) {
            output.a(3, label);
        }

        // Each string goes out as its own field-4 entry, so the list keeps its order on the wire
        // and an empty list writes nothing.
        for (var tag : (List<String>) tags) {
            output.a(4, tag);
        }

        if (hasHeader) {
            output.a(1253625, header);
        }
        if (hasBody) {
            output.a(26599812, body);
        }
        if (hasFooter) {
            output.a(28599812, footer);
        }
        if (hasMeta) {
            output.a(35351945, meta);
        }
        if (hasExtra) {
            output.a(35419983, extra);
        }
        if (hasDetail) {
            output.a(39442181, detail);
        }
        if (hasTrailer) {
            output.a(45982169, trailer);
        }

    }

    @Override
    public final int getCachedSize() {
        int n;
        if ((n = memoizedSize) < 0)
            n = getSerializedSize();
        return n;
    }

    @Override
    public final int getSerializedSize() {
        var size = 0;
        if (hasCode) {
            size += CodedOutputStreamMicro.d(1, code);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.d(2, count);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(3, label);
        }
        var dataSize = 0;

        for (var tag : (List<String>) tags) {
            dataSize += CodedOutputStreamMicro.a(tag);
        }

        size += dataSize;
        // Tag 34 for field 4 fits in one byte, so one byte per string is added on top of the loop
        // total; two tags add 2 bytes.
        size += 1 * tags.size();

        if (hasHeader) {
            size += CodedOutputStreamMicro.b(1253625, header);
        }
        if (hasBody) {
            size += CodedOutputStreamMicro.b(26599812, body);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.b(28599812, footer);
        }
        if (hasMeta) {
            size += CodedOutputStreamMicro.b(35351945, meta);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.b(35419983, extra);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.b(39442181, detail);
        }
        if (hasTrailer) {
            size += CodedOutputStreamMicro.b(45982169, trailer);
        }
        // Left for getCachedSize, which returns it without recounting while it is not negative.
        memoizedSize = size;
        return size;
    }
}
