/*
 * Holds a repeated int field 1, followed by two optional strings, label (field 2) and note (field
 * 3). Parsing collects the ints in stream order and sets each string with its has-flag. Writing
 * emits the ints first and then the strings, in field-number order. b() mirrors the same parts and
 * caches the total for a().
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TaggedValues extends c {

    private boolean hasLabel;
    private boolean hasNote;
    /**
     * Starts as the immutable empty list and is replaced by an ArrayList on the first parsed int,
     * because the empty list cannot be added to.
     */
    private List values;
    private String label;
    private String note;
    private int cachedSize;

    public TaggedValues() {
        values = Collections.emptyList();
        label = "";
        note = "";
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        while (true) {
            int tag = inputStream.a();
            switch (tag) {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                case 8: // '\b'
                    // Tag 8 is field 1 with wire type 0; every occurrence is appended, so
                    // duplicates are kept.
                    int value = inputStream.g();
                    if(values.isEmpty())
                        values = new ArrayList();
                    values.add(value);
                    break;

                case 18: // '\022'
                    // Tags 18 and 26 are fields 2 and 3 with wire type 2; when one repeats, the
                    // last string read wins.
                    String s = inputStream.e();
                    hasLabel = true;
                    label = s;
                    break;

                case 26: // '\032'
                    String s1 = inputStream.e();
                    hasNote = true;
                    note = s1;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        Integer integer;
        // Each int goes out as its own field-1 entry, so the list's order on the stream matches
        // its parse order.
        for(Iterator iterator = values.iterator(); iterator.hasNext(); codedoutputstreammicro.a(1, integer.intValue()))
            integer = (Integer)iterator.next();

        if(hasLabel)
            codedoutputstreammicro.a(2, label);
        if(hasNote)
            codedoutputstreammicro.a(3, note);
    }

    @Override
    public final int a()
    {
        // Reuses the size from the last b() call; b() runs only while cachedSize is negative.
        if(cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b()
    {
        int i = 0;

        Integer integer;
        for(Iterator iterator = values.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.a(integer.intValue()))
            integer = (Integer)iterator.next();

        // Tag 8 takes one byte, so each value adds 1; for example, the values [5, 7] add 2 here on
        // top of their value parts.
        i += 1 * values.size();
        if(hasLabel)
            i += CodedOutputStreamMicro.b(2, label);
        if(hasNote)
            i += CodedOutputStreamMicro.b(3, note);
        cachedSize = i;
        return i;
    }


}
