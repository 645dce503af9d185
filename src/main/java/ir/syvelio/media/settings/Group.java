/*
 * Wraps a repeated list of nested Items.Item messages under field 1, tag 10, which is wire type 2.
 * mergeFrom appends each decoded item, writeTo emits the items in list order, and b() sums them
 * into the cache that a() reads.
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Group extends ir.syvelio.protobuf.micro.MessageMicro {
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to the empty list would throw UnsupportedOperationException.
     */
    private List items = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10:
                    Items.Item item = new Items.Item();
                    input.a(item);
                    // Items accumulate across mergeFrom calls, so merging the same bytes twice
                    // doubles the list.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(item);
                    break;
                default:
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // An empty list writes nothing. Each element is cast to Items.Item, so any other element
        // type throws ClassCastException here.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            output.a(1, (Items.Item) it.next());
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            // Adds one term per item under field 1, in the same order writeTo uses.
            i += CodedOutputStreamMicro.b(1, (Items.Item) it.next());
        }
        this.cachedSize = i;
        return i;
    }
}
