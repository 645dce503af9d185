/*
 * Decodes and encodes a message with three optional strings and a repeated list of Item messages.
 * Each string has a has-flag that mergeFrom sets, and writeTo and b() test that flag, so only
 * fields read from the stream are written back. b() sums the encoded sizes into cachedSize, and
 * a() returns that value without recomputing once it is non-negative.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Bundle2 extends MessageMicro {
    private boolean hasName;
    private String name = "";

    private boolean hasAuthor;
    private String author = "";

    private boolean hasDescription;
    private String description = "";

    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
     * first add, since adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List items = Collections.emptyList();

    /**
     * A value of -1 marks the size as not yet computed, and only b() sets it.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags follow the protobuf layout field << 3 | wire type, so 10, 18 and 26 are
                // fields 1 to 3 with wire type 2, and a later occurrence overwrites the earlier
                // value.
                case 10:
                    this.name = in.e();
                    this.hasName = true;
                    break;
                case 18:
                    this.author = in.e();
                    this.hasAuthor = true;
                    break;
                case 26:
                    this.description = in.e();
                    this.hasDescription = true;
                    break;
                // Tag 58 is field 7 (7 << 3 | 2), and each occurrence appends a new Item, so
                // entries keep their stream order.
                case 58:
                    Item item = new Item();
                    in.a(item);

                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(item);
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasName) out.a(1, this.name);
        if (this.hasAuthor) out.a(2, this.author);
        if (this.hasDescription) out.a(3, this.description);
        for (Object item : this.items) out.a(7, (Item) item);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasName) size = CodedOutputStreamMicro.b(1, this.name) + size;
        if (this.hasAuthor) size = CodedOutputStreamMicro.b(2, this.author) + size;
        if (this.hasDescription) size = CodedOutputStreamMicro.b(3, this.description) + size;
        for (Object item : this.items) size = CodedOutputStreamMicro.b(7, (Item) item) + size;

        this.cachedSize = size;

        return size;
    }
}
