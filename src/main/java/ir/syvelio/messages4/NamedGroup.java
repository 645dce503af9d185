/*
 * Holds a string name as field 1 and a repeated list of NamedValue sub-messages as field 2.
 * Parsing appends each field-2 occurrence in stream order. Writing emits the name first and then
 * every element in list order. b() totals the same parts into cachedSize, which a() reuses.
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

public final class NamedGroup extends c {

    private boolean hasName;
    private String name;
    /**
     * Starts as the immutable Collections.emptyList() and becomes an ArrayList on the first parsed
     * element, because adding to the empty list throws UnsupportedOperationException.
     */
    private List items;
    private int cachedSize;

    public NamedGroup() {
        this.name = "";
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        while (true) {
            int tag = inputStream.a();
            switch (tag)
            {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                case 10: // '\n'
                    String s = inputStream.e();
                    hasName = true;
                    // A repeated field 1 overwrites the name, so the last one read wins.
                    name = s;
                    break;

                case 18: // '\022'
                    NamedValue namedvalue = new NamedValue();
                    inputStream.a(namedvalue);
                    // The isEmpty check is enough because nothing here ever empties the list after
                    // filling it.
                    if(items.isEmpty())
                        items = new ArrayList();
                    items.add(namedvalue);
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(hasName)
            codedoutputstreammicro.a(1, name);
        NamedValue namedvalue;
        // The for header writes each element after the body casts it, so an empty list writes
        // nothing.
        for(Iterator iterator = items.iterator(); iterator.hasNext(); codedoutputstreammicro.a(2, namedvalue))
            namedvalue = (NamedValue)iterator.next();

    }

    @Override
    public final int a()
    {
        if(cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b()
    {
        int i = 0;
        if(hasName)
            i = CodedOutputStreamMicro.b(1, name) + 0;
        NamedValue namedvalue;
        // Each element adds its own field-2 part; for example, a group with no name and three
        // values totals just the three parts.
        for(Iterator iterator = items.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.b(2, namedvalue))
            namedvalue = (NamedValue)iterator.next();

        cachedSize = i;
        return i;
    }


}
