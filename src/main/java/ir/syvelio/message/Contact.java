/*
 * Holds optional text fields, one byte field and a repeated list of link entries under field
 * numbers 1 to 8, and moves them to and from the protobuf wire format. Parsing accepts fields in
 * any order. It sets a has-flag for each single field it reads and appends every field-3 entry to
 * attributes. Writing and the size method b() go through fields 1 to 8 in ascending order, skip
 * single fields whose flag is false, and emit every list entry under field 3.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Contact extends MessageMicro {
    private boolean hasKey;
    private boolean hasName;
    private boolean hasIcon;
    private boolean hasAddress;
    private boolean hasPhone;
    private boolean hasEmail;
    private boolean hasLabel;

    private String key = "";
    private String label = "";
    private String name = "";
    private ByteStringMicro icon = ByteStringMicro.EMPTY;
    private String address = "";
    private String phone = "";
    private String email = "";
    /**
     * Starts as the shared immutable empty list. The parser swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List attributes = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // Every case here uses wire type 2 (length-delimited), tag = field << 3 | 2. So 26 is
            // field 3 and 66 is field 8.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    key = input.e();
                    hasKey = true;
                    continue;
                }
                case 18: {
                    name = input.e();
                    hasName = true;
                    continue;
                }
                case 26: {
                    LinkBundle value = new LinkBundle();
                    input.a(value);
                    // The list only grows, so isEmpty() is true only before the first entry. Two
                    // field-3 entries end up as a list of two, kept in arrival order.
                    if (attributes.isEmpty())
                        attributes = new ArrayList();
                    attributes.add(value);
                    continue;
                }
                case 34: {
                    address = input.e();
                    hasAddress = true;
                    continue;
                }
                case 42: {
                    icon = input.f();
                    hasIcon = true;
                    continue;
                }
                case 50: {
                    label = input.e();
                    hasLabel = true;
                    continue;
                }
                case 58: {
                    phone = input.e();
                    hasPhone = true;
                    continue;
                }
                case 66: {
                    email = input.e();
                    hasEmail = true;
                    continue;
                }
            }
            if (!input.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasKey) {
            output.a(1, this.key);
        }
        if (hasName) {
            output.a(2, this.name);
        }
        // List entries have no has-flag: each one is written under field 3 in list order, and an
        // empty list writes nothing.
        for (Iterator it = attributes.iterator(); it.hasNext(); ) {
            LinkBundle element = (LinkBundle) it.next();
            output.a(3, element);
        }
        if (hasAddress) {
            output.a(4, address);
        }
        if (hasIcon) {
            output.a(5, icon);
        }
        if (hasLabel) {
            output.a(6, label);
        }
        if (hasPhone) {
            output.a(7, phone);
        }
        if (hasEmail) {
            output.a(8, email);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasKey) {
            // size is still 0 here, so assigning it is the same as adding; the later fields add on
            // top.
            size = 0 + CodedOutputStreamMicro.b(1, key);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.b(2, name);
        }
        // Counts the list the same way the write method emits it, one field-3 entry per element,
        // so the total matches what is written.
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            LinkBundle element = (LinkBundle) it.next();
            size += CodedOutputStreamMicro.b(3, element);
        }
        if (hasAddress) {
            size += CodedOutputStreamMicro.b(4, address);
        }
        if (hasIcon) {
            size += CodedOutputStreamMicro.b(5, icon);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(6, label);
        }
        if (hasPhone) {
            size += CodedOutputStreamMicro.b(7, phone);
        }
        if (hasEmail) {
            size += CodedOutputStreamMicro.b(8, email);
        }
        // The stored total lets a() answer later calls without another pass over the fields.
        cachedSize = size;
        return size;
    }
}
