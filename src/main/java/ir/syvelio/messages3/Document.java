/*
 * Holds nine fields: two nested NamedCountMessage values, four strings, a repeated RecordMessage
 * list, a Stamp and a boolean that defaults to true, each singular one with a has-flag. mergeFrom
 * routes head, tail, title, items and enabled through the public setters and assigns the rest
 * directly, with the same effect of setting value and flag. writeTo and getSerializedSize cover
 * fields 2, 3, 5, 6, 8, 9, 11, 12 and 13 in that order, one entry per list item, and memoizedSize
 * keeps the last counted size for getCachedSize.
 */
package ir.syvelio.messages3;

import ir.syvelio.media.messages.RecordMessage;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;
import lib.common.Stamp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document extends MessageMicro {
    private boolean hasHead;

    private boolean hasTail;

    private boolean hasTitle;

    private boolean hasSummary;

    private boolean hasAuthor;

    private boolean hasSource;

    private boolean hasTimestamp;

    private boolean hasEnabled;

    /**
     * Public and starts as the shared empty list; addItem swaps in an ArrayList before the first
     * add because the empty list rejects additions.
     */
    public List items = Collections.emptyList();

    private NamedCountMessage head = null;

    private NamedCountMessage tail = null;

    private String title = "";

    private String summary = "";

    private String author = "";

    private String source = "";

    private Stamp timestamp = null;

    /**
     * Defaults to true, but that default is never written: only a value passed to setEnabled,
     * including true, reaches the output.
     */
    private boolean enabled = true;

    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            // Tags are field number times 8 plus wire type: 18 is field 2 length-delimited, 74 is
            // field 9 length-delimited, 104 is field 13 as a varint.
            switch (tag) {
                case 0 -> continueLoop = false;
                case 18 -> {
                    var head = new NamedCountMessage();
                    input.a(head);
                    setHead(head);
                }
                case 26 -> {
                    var tail = new NamedCountMessage();
                    input.a(tail);
                    setTail(tail);
                }
                case 42 -> {
                    var title = input.e();
                    setTitle(title);
                }
                case 50 -> {
                    var author = input.e();
                    hasAuthor = true;
                    this.author = author;
                }
                case 66 -> {
                    var source = input.e();
                    hasSource = true;
                    this.source = source;
                }
                case 74 -> {
                    var item = new RecordMessage();
                    input.a(item);
                    addItem(item);
                }
                case 90 -> {
                    var timestamp = new Stamp();
                    input.a(timestamp);
                    hasTimestamp = true;
                    this.timestamp = timestamp;
                }
                case 98 -> {
                    var summary = input.e();
                    hasSummary = true;
                    this.summary = summary;
                }
                case 104 -> {
                    var enabled = input.d();
                    setEnabled(enabled);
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

    /**
     * Rejects null with NullPointerException before the list is touched, so a failed call leaves
     * items unchanged; items keep insertion order and duplicates.
     */
    public final Document addItem(RecordMessage item) {
        if (item == null) {
            throw new NullPointerException();
        }
        if (items.isEmpty()) {
            items = new ArrayList();
        }
        items.add(item);
        return this;
    }

    /**
     * Throws NullPointerException on null before any field changes; otherwise sets hasHead so
     * writeTo emits head as field 2, and returns this for chaining.
     */
    public final Document setHead(NamedCountMessage head) {
        if (head == null) {
            throw new NullPointerException();
        }
        hasHead = true;
        this.head = head;
        return this;
    }

    /**
     * Same rule as setHead: null throws before any change, and a set value is emitted as field 3.
     */
    public final Document setTail(NamedCountMessage tail) {
        if (tail == null) {
            throw new NullPointerException();
        }
        hasTail = true;
        this.tail = tail;
        return this;
    }

    /**
     * Accepts any argument without a null check and always marks title as set.
     */
    public final Document setTitle(String title) {
        hasTitle = true;
        this.title = title;
        return this;
    }

    public final Document setEnabled(boolean enabled) {
        hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHead) {
            output.a(2, head);
        }
        if (hasTail) {
            output.a(3, tail);
        }
        if (hasTitle) {
            output.a(5, title);
        }
        if (hasAuthor) {
            output.a(6, author);
        }
        if (hasSource) {
            output.a(8, source);
        }

        for (var item : (List<RecordMessage>) items) {
            output.a(9, item);
        }

        if (hasTimestamp) {
            output.a(11, timestamp);
        }
        if (hasSummary) {
            output.a(12, summary);
        }
        if (hasEnabled) {
            output.a(13, enabled);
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
        if (hasHead) {
            size += CodedOutputStreamMicro.b(2, head);
        }
        if (hasTail) {
            size += CodedOutputStreamMicro.b(3, tail);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(5, title);
        }
        if (hasAuthor) {
            size += CodedOutputStreamMicro.b(6, author);
        }
        if (hasSource) {
            size += CodedOutputStreamMicro.b(8, source);
        }

        // One entry per item, each counted with field number 9, so an empty list adds zero bytes.
        for (var item : (List<RecordMessage>) items) {
            size += CodedOutputStreamMicro.b(9, item);
        }

        if (hasTimestamp) {
            size += CodedOutputStreamMicro.b(11, timestamp);
        }
        if (hasSummary) {
            size += CodedOutputStreamMicro.b(12, summary);
        }
        if (hasEnabled) {
            // a bool value takes one byte after its tag
            size += CodedOutputStreamMicro.b(13) + 1;
        }

        // Kept for getCachedSize; the setters do not reset it, so a later change is seen there
        // only after this method runs again.
        memoizedSize = size;
        return size;
    }
}
