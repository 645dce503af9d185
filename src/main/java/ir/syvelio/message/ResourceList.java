/*
 * Encodes repeated label strings (field 1), an optional title (field 2), repeated int codes (field
 * 3) and an optional nested NamedValue (field 4) in the protobuf wire format. mergeFrom appends to
 * the repeated lists in arrival order and sets flags for the single fields. writeTo emits in field
 * order. getSerializedSize builds the repeated fields' sizes from tagless element sizes plus one
 * key byte per element. Fields are initialized where declared, and there is no explicit
 * constructor.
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

public final class ResourceList extends MessageMicro {

    private boolean hasNested;
    private boolean hasTitle;
    /**
     * Starts as the immutable Collections.emptyList and is swapped for an ArrayList on the first
     * add.
     */
    private List labels = Collections.emptyList();
    private String title = "";
    /**
     * Codes are stored boxed as Integer objects.
     */
    private List codes = Collections.emptyList();
    private NamedValue nested = null;
    /**
     * -1 means that no size has been computed yet.
     */
    private int memoizedSize = -1;

    @Override
    public final ResourceList mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag;
            switch (tag = input.a()) {
                case 0:
                    return this;
                // Key 10 is 1<<3|2; each occurrence appends one label.
                case 10:
                    String s = input.e();
                    // A null string from e is rejected with a NullPointerException before it can
                    // enter the list.
                    if (s == null) {
                        throw new NullPointerException();
                    }
                    // The list is empty only before the first add, so this swap happens at most
                    // once.
                    if (labels.isEmpty()) {
                        labels = new ArrayList();
                    }
                    labels.add(s);
                    break;
                case 18:
                    String s1 = input.e();
                    hasTitle = true;
                    title = s1;
                    break;
                // Key 24 is 3<<3|0; each varint is appended as its own element, one per tag.
                case 24:
                    int i = input.c();
                    if (codes.isEmpty()) {
                        codes = new ArrayList();
                    }
                    codes.add(Integer.valueOf(i));
                    break;
                // Key 34 is 4<<3|2; a new NamedValue replaces any earlier one.
                case 34:
                    NamedValue namedvalue = new NamedValue();
                    input.readMessage(namedvalue);
                    hasNested = true;
                    nested = namedvalue;
                    break;
                default:
                    // Other tags go to b; a false result ends parsing.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
        String s;
        // The loop's update clause writes each label after the body fetches it, so every label is
        // written once with field 1.
        for (Iterator iterator = labels.iterator(); iterator.hasNext(); codedoutputstreammicro.writeString(1, s)) {
            s = (String) iterator.next();
        }

        if (hasTitle) {
            codedoutputstreammicro.writeString(2, title);
        }
        int integer;
        // Each code is written as its own field-3 entry, in list order.
        for (Iterator iterator1 = codes.iterator(); iterator1.hasNext(); codedoutputstreammicro.a(3, integer)) {
            integer = ((Integer) iterator1.next()).intValue();
        }

        if (hasNested) {
            codedoutputstreammicro.a(4, nested);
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
        String s;
        // Only the tagless string size is summed here; the key bytes are added on the next step.
        for (Iterator iterator = labels.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeStringSizeNoTag(s)) {
            s = (String) iterator.next();
        }

        // Key 10 fits in one byte, so each label adds exactly 1 more; for labels "ab" and "c" the
        // tagless sizes 3 and 2 plus 2 key bytes give 7.
        i += labels.size() * 1;
        if (hasTitle) {
            i += CodedOutputStreamMicro.computeStringSize(2, title);
        }
        int j = 0;
        int integer;
        // j gathers the per-value sizes from the static a call, without keys.
        for (Iterator iterator1 = codes.iterator(); iterator1.hasNext(); j += CodedOutputStreamMicro.a(integer)) {
            integer = ((Integer) iterator1.next()).intValue();
        }

        i += j;
        // Key 24 also fits in one byte, so each code adds one byte for its tag.
        i += codes.size() * 1;
        if (hasNested) {
            i += CodedOutputStreamMicro.b(4, nested);
        }
        memoizedSize = i;
        return i;
    }
}
