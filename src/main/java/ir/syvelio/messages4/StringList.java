/*
 * Holds a single repeated string field, number 1. Parsing appends each string in stream order, and
 * writing emits them in that same order. b() totals the value parts plus one tag byte per item and
 * caches the sum for a().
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

public final class StringList extends c {

    /**
     * Public but starting as the immutable empty list, so adding to it before any string has been
     * parsed throws UnsupportedOperationException; parsing swaps in an ArrayList on the first
     * string.
     */
    public List items;
    private int cachedSize;

    public StringList() {
        items = Collections.emptyList();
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

                case 10: // '\n'
                    String s = inputStream.e();
                    // A null from inputStream.e() ends the parse with a NullPointerException
                    // instead of storing null, so the parsed list holds no nulls.
                    if(s == null) {
                        throw new NullPointerException();
                    } else {
                        if (items.isEmpty())
                            items = new ArrayList();
                        items.add(s);
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
            throws IOException {
        String item;
        // The for header writes each item after the body casts it to String.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); codedoutputstreammicro
                .a(1, item))
            item = (String) iterator.next();

    }

    @Override
    public final int a() {
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        String item;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro
                .a(item))
            item = (String) iterator.next();

        // Tag 10 fits in one byte, so each item adds 1; for example, two strings add 2 on top of
        // their value parts.
        i += 1 * items.size();
        cachedSize = i;
        return i;
    }

}
