/*
 * Holds a parsed message with a name, an optional nested owner, a tag string and three repeated
 * nested lists, and can turn it back into bytes. mergeFrom reads keyed values until it meets a
 * zero key or in.b refuses one. It stores each recognised field and raises its has-flag, or
 * appends the element to its list. writeTo and b() then visit only the flagged fields and the list
 * elements, in field order 1 to 6, so the count from b() covers what writeTo emits. a() keeps that
 * count in cachedSize after the first computation.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Container extends ir.syvelio.protobuf.micro.MessageMicro {

    // field 1
    private boolean hasName;
    private String name = "";

    // field 2
    private boolean hasOwner;
    private Document3 owner = null;

    // repeated field 5
    private List attributes = Collections.emptyList();

    // repeated field 6
    private List annotations = Collections.emptyList();

    // field 3
    private boolean hasTag;
    private String tag = "";

    // repeated field 4
    private List links = Collections.emptyList();


    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
        // Keys follow the protobuf layout of field number shifted left by three and OR'd with the
        // wire type; for example 42 is 5 << 3 | 2, a length-delimited field 5.
        while (true) {
            int tag = in.a();
            switch (tag) {
                // A zero key ends the loop and returns this message holding whatever was read so
                // far.
                case 0:
                    return this;
                default: {
                    // Any other unlisted key is passed to in.b; when that returns false parsing
                    // stops early, otherwise the loop reads the next key.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    name = in.e();
                    hasName = true;
                    break;
                }
                case 26: {
                    this.tag = in.e();
                    hasTag = true;
                    break;
                }
                case 42: {
                    DocumentList value = new DocumentList();
                    in.readMessage(value);
                    // The emptiness test catches the immutable starting list; after the first add
                    // the list is never empty again, so later elements append to the same
                    // ArrayList.
                    if (attributes.isEmpty()) {
                        attributes= new ArrayList();
                    }
                    attributes.add(value);
                    break;
                }
                case 50: {
                    ResourceGroup value = new ResourceGroup();
                    in.readMessage(value);
                    if (annotations.isEmpty()) {
                        annotations= new ArrayList();
                    }
                    annotations.add(value);
                    break;
                }
                // A second field-2 occurrence builds a fresh Document3 and replaces the earlier
                // owner rather than merging into it.
                case 18: {
                    Document3 value = new Document3();
                    in.readMessage(value);
                    hasOwner = true;
                    owner = value;
                    break;
                }
                case 34: {
                    CountedEntryList value = new CountedEntryList();
                    in.readMessage(value);
                    if (links.isEmpty()) {
                        links= new ArrayList();
                    }
                    links.add(value);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        // Fields are emitted in ascending field number, not in the order mergeFrom's cases list
        // them.
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasOwner) {
            out.a(2, owner);
        }
        if (hasTag) {
            out.writeString(3, tag);
        }
        for (Iterator iter = links.iterator(); iter.hasNext() ; ) {
            CountedEntryList item = (CountedEntryList)iter.next();
            out.a(4, item);
        }
        for (Iterator iter = attributes.iterator(); iter.hasNext() ; ) {
            DocumentList item = (DocumentList)iter.next();
            out.a(5, item);
        }
        for (Iterator iter = annotations.iterator(); iter.hasNext() ; ) {
            ResourceGroup item = (ResourceGroup)iter.next();
            out.a(6, item);
        }
    }

    /**
     * -1 marks the size as not yet computed; every run of b() overwrites it.
     */
    private int cachedSize = -1;
    /**
     * Calls b() only while cachedSize is still negative, so repeat calls reuse the first result.
     */
    @Override
    public final int a() { if (cachedSize<0) b(); return cachedSize; }
    @Override
    public final int b() {
        // Adds up the same flagged fields and list elements that writeTo emits, in the same order,
        // then stores the total for a().
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasOwner) {
            size += CodedOutputStreamMicro.b(2, owner);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(3, tag);
        }
        for (Iterator iter = links.iterator(); iter.hasNext() ; ) {
            CountedEntryList item = (CountedEntryList)iter.next();
            size += CodedOutputStreamMicro.b(4, item);
        }
        for (Iterator iter = attributes.iterator(); iter.hasNext() ; ) {
            DocumentList item = (DocumentList)iter.next();
            size += CodedOutputStreamMicro.b(5, item);
        }
        for (Iterator iter = annotations.iterator(); iter.hasNext() ; ) {
            ResourceGroup item = (ResourceGroup)iter.next();
            size += CodedOutputStreamMicro.b(6, item);
        }
        cachedSize = size;
        return size;
    }
}
