/*
 * Decodes, encodes and sizes a message with two repeated nested-message lists (Profile at field 1,
 * StringPair at field 4) and two optional strings at fields 2 and 3. mergeFrom appends list
 * elements and sets the strings along with their has-flags. writeTo emits every list element and
 * each flagged string. b sums the same parts into the cached serializedSize that a() returns.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListContainer extends MessageMicro {

    private boolean hasTitle;
    private boolean hasNote;
    /**
     * Both lists begin as the shared immutable empty list and use raw types; mergeFrom puts only
     * Profile objects into items and only StringPair objects into children.
     */
    private List items = Collections.emptyList();
    private String title = "";
    private String note = "";
    private List children = Collections.emptyList();

    private int serializedSize = -1;

    /**
     * Tags 10 and 34 append one element per occurrence, so each list keeps input order and
     * duplicates, while tags 18 and 26 overwrite the string on each repeat.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    Profile value = new Profile();
                    input.a(value);
                    // Adding to Collections.emptyList() throws UnsupportedOperationException, so
                    // the first element swaps in an ArrayList that later elements reuse.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(value);
                    break;
                }
                case 18: {
                    this.title = input.e();
                    this.hasTitle = true;
                    break;
                }
                case 26: {
                    this.note = input.e();
                    this.hasNote = true;
                    break;
                }
                case 34: {
                    StringPair value = new StringPair();
                    input.a(value);
                    if (this.children.isEmpty()) {
                        this.children = new ArrayList();
                    }
                    this.children.add(value);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Each element is written as its own field-1 entry, so three profiles produce three
        // separate field-1 records, and an empty list writes nothing.
        for (Profile n : (List<Profile>) items) {
            output.a(1, n);
        }
        if (hasTitle) {
            output.a(2, title);
        }
        if (hasNote) {
            output.a(3, note);
        }
        for (StringPair n : (List<StringPair>) children) {
            output.a(4, n);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a() {
        if (serializedSize < 0) {
            b();
        }
        return serializedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int size = 0;
        for (Profile n : (List<Profile>) items) {
            size += CodedOutputStreamMicro.b(1, n);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(2, title);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.b(3, note);
        }
        for (StringPair n : (List<StringPair>) children) {
            size += CodedOutputStreamMicro.b(4, n);
        }
        serializedSize = size;
        return size;
    }
}
