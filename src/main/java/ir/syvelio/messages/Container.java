/*
 * Encodes a message holding a title string, a single Bounds header and a repeated list of Bounds
 * items, under field numbers 1, 2 and 3. mergeFrom appends each item in the order it arrives.
 * writeTo and b walk that list in the same order, so the computed size matches the written bytes.
 * b stores its sum in cachedSize for a to return.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Container extends MessageMicro {
    private boolean hasTitle;
    private boolean hasHeader;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to the empty list would throw UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private int cachedSize = -1;

    /**
     * title and header are public, but their has flags are set only by mergeFrom. A value assigned
     * directly is therefore not written by writeTo.
     */
    public String title = "";
    public Bounds header = null;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String title = in.e();
                    hasTitle = true;
                    this.title = title;
                    break;
                case 18:
                    Bounds header = new Bounds();
                    in.a(header);
                    hasHeader = true;
                    this.header = header;
                    break;
                // Tag 26 is field 3 with wire type 2. Each occurrence adds a new Bounds, so three
                // occurrences give a list of three, in input order.
                case 26:
                    Bounds items = new Bounds();
                    in.a(items);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(items);
                    break;
                default:
                    // A false result from in.b on an unlisted tag stops the loop and returns the
                    // message parsed so far.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasTitle) {
            out.a(1, this.title);
        }
        if (this.hasHeader) {
            out.a(2, this.header);
        }
        // Items have no presence flag. An empty list writes nothing for field 3.
        Iterator<Bounds> it = this.items.iterator();
        while (it.hasNext()) {
            Bounds next = it.next();
            out.a(3, next);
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
        int size = 0;
        if (this.hasTitle) {
            size = 0 + CodedOutputStreamMicro.b(1, this.title);
        }
        if (this.hasHeader) {
            size += CodedOutputStreamMicro.b(2, this.header);
        }
        // Adds the size of each item under field 3, in the same order that writeTo writes them.
        Iterator<Bounds> it = this.items.iterator();
        while (it.hasNext()) {
            Bounds next = it.next();
            size += CodedOutputStreamMicro.b(3, next);
        }
        this.cachedSize = size;
        return size;
    }
}
