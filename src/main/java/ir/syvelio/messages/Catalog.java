/*
 * Decodes and encodes a message with an optional TextRecord header, two optional strings and four
 * repeated fields: plain strings plus Tag, TextLabel and TextNote messages. mergeFrom loops over
 * the stream until it sees tag 0 or an unhandled tag that in.b declines. Along the way it sets
 * has-flags for singular fields and appends to lists for repeated ones. writeTo emits fields in
 * ascending field-number order, and b() computes the total that a() caches in cachedSize.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Catalog extends MessageMicro {
    private boolean hasHeader;
    private TextRecord header = null;

    private boolean hasTitle;
    private String title = "";

    private boolean hasSubtitle;
    private String subtitle = "";

    /**
     * All four lists start as the shared immutable empty list and are replaced by an ArrayList
     * when their first element is read, because adding to Collections.emptyList() throws.
     */
    private List tags = Collections.emptyList();

    private List variants = Collections.emptyList();

    private List images = Collections.emptyList();

    private List links = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and a repeated header replaces
                // the earlier one rather than merging into it.
                case 10:
                    TextRecord header = new TextRecord();
                    in.a(header);

                    this.hasHeader = true;
                    this.header = header;
                    break;
                case 18:
                    this.title = in.e();
                    this.hasTitle = true;
                    break;
                case 26:
                    this.subtitle = in.e();
                    this.hasSubtitle = true;
                    break;
                // Tag 34 is field 4, and a null string from the stream stops decoding with a
                // NullPointerException instead of entering the list.
                case 34:
                    String tags = in.e();
                    if (tags == null) {
                        throw new NullPointerException();
                    }
                    if (this.tags.isEmpty()) {
                        this.tags = new ArrayList();
                    }
                    this.tags.add(tags);
                    break;
                case 42:
                    Tag variants = new Tag();
                    in.a(variants);

                    if (this.variants.isEmpty()) {
                        this.variants = new ArrayList();
                    }
                    this.variants.add(variants);
                    break;
                case 50:
                    TextLabel images = new TextLabel();
                    in.a(images);

                    if (this.images.isEmpty()) {
                        this.images = new ArrayList();
                    }
                    this.images.add(images);
                    break;
                case 58:
                    TextNote links = new TextNote();
                    in.a(links);

                    if (this.links.isEmpty()) {
                        this.links = new ArrayList();
                    }
                    this.links.add(links);
                    break;
                // Tags without a case are handed to in.b, and decoding continues when it returns
                // true. Otherwise it ends, returning the message with whatever was already read.
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasHeader) out.a(1, this.header);
        if (this.hasTitle) out.a(2, this.title);
        if (this.hasSubtitle) out.a(3, this.subtitle);
        for (Object tag : this.tags) out.a(4, (String) tag);
        for (Object variant : this.variants) out.a(5, (Tag) variant);
        for (Object image : this.images) out.a(6, (TextLabel) image);
        for (Object link : this.links) out.a(7, (TextNote) link);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasHeader) size = CodedOutputStreamMicro.b(1, this.header) + size;
        if (this.hasTitle) size = CodedOutputStreamMicro.b(2, this.title) + size;
        if (this.hasSubtitle) size = CodedOutputStreamMicro.b(3, this.subtitle) + size;
        {
            // Repeated strings are sized in two passes: first the payload sizes from
            // CodedOutputStreamMicro.a are summed, then the count of tag bytes is added, so three
            // tags add their payload sizes plus 3.
            int tagsSize = 0;
            for (Object tag : this.tags) tagsSize += CodedOutputStreamMicro.a((String) tag);
            size += tagsSize;
            // one tag byte per repeated string
            size += this.tags.size() * 1;
        }
        for (Object variant : this.variants) size = CodedOutputStreamMicro.b(5, (Tag) variant) + size;
        for (Object image : this.images) size = CodedOutputStreamMicro.b(6, (TextLabel) image) + size;
        for (Object link : this.links) size = CodedOutputStreamMicro.b(7, (TextNote) link) + size;

        this.cachedSize = size;

        return size;
    }
}
