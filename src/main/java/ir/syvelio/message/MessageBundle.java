/*
 * Holds an optional Timestamps message (field 1) and any number of Album messages (field 2) in the
 * protobuf wire format. mergeFrom appends each parsed Album in arrival order. writeTo and
 * getSerializedSize walk the list in that same order. The repeated field has no presence flag: its
 * contents alone decide what is emitted.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageBundle extends MessageMicro {

    private boolean hasHead;
    private Timestamps head;
    /**
     * Starts as the shared immutable Collections.emptyList, which is swapped for an ArrayList on
     * the first add.
     */
    private List columns;
    private int memoizedSize;

    @Override
    public final MessageBundle mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2; a second occurrence replaces the head with a freshly parsed
                // object.
                case 10:
                    Timestamps tag_ = new Timestamps();
                    input.readMessage(tag_);
                    hasHead = true;
                    head = tag_;
                    break;
                // Key 18 is 2<<3|2; each occurrence adds one more Album to the list.
                case 18:
                    Album tag_1 = new Album();
                    input.readMessage(tag_1);
                    // The isEmpty test succeeds only before the first add, because the list never
                    // becomes empty again; adding straight to the immutable empty list would
                    // throw.
                    if (columns.isEmpty()) {
                        columns = new ArrayList();
                    }
                    columns.add(tag_1);
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        if (hasHead) {
            codedoutputstreammicro.a(1, head);
        }
        // Each Album is written with field number 2; an empty list writes nothing for this field.
        for (Iterator iterator = columns.iterator(); iterator.hasNext(); ) {
            Album catalog = (Album) iterator.next();
            codedoutputstreammicro.a(2, catalog);
        }

    }

    @Override
    public final int getCachedSize() {
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (hasHead) {
            i += CodedOutputStreamMicro.b(1, head);
        }
        Album catalog;
        // The update clause runs after the body, so each element is read first and then added to
        // the total once.
        for (Iterator iterator = columns.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.b(2, catalog)) {
            catalog = (Album) iterator.next();
        }

        memoizedSize = i;
        return i;
    }

    public MessageBundle() {
        head = null;
        columns = Collections.emptyList();
        memoizedSize = -1;
    }
}
