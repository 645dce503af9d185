/*
 * Holds six optional text or byte fields, one optional nested text value and a repeated list of
 * pairs under field numbers 1 to 8, and moves them to and from the protobuf wire format. The
 * parser reads fields in any order. Each single field sets its has-flag, and each field-8 entry is
 * appended to options. The write method and the size method b() go through fields 1 to 7, writing
 * only flagged fields, then emit every list entry under field 8 last.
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

public final class Product extends MessageMicro {
    private boolean hasKey;
    private boolean hasIcon;
    private boolean hasPrice;
    private boolean hasCurrency;
    private boolean hasName;
    private boolean hasNote;
    private boolean hasMeta;

    private String key = "";
    private String note = "";
    private String name = "";
    private ByteStringMicro icon = ByteStringMicro.EMPTY;
    /**
     * price and currency are kept as text; nothing here reads or checks them as numbers.
     */
    private String price = "";
    private String currency = "";
    private TextValue meta = null;
    /**
     * Shared immutable empty list until the first field-8 entry arrives, when the parser swaps in
     * an ArrayList so add() can succeed.
     */
    private List options = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // Every case uses wire type 2, tag = field << 3 | 2. So 50 is field 6 (meta) and 66 is
            // field 8 (options).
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
                    icon = input.f();
                    hasIcon = true;
                    continue;
                }
                case 34: {
                    price = input.e();
                    hasPrice = true;
                    continue;
                }
                case 42: {
                    currency = input.e();
                    hasCurrency = true;
                    continue;
                }
                case 50: {
                    // A new TextValue is filled for each tag 50, so a repeat replaces meta rather
                    // than merging into it.
                    TextValue value = new TextValue();
                    input.a(value);
                    hasMeta = true;
                    meta = value;
                    continue;
                }
                case 58: {
                    this.note = input.e();
                    hasNote = true;
                    continue;
                }
                case 66: {
                    StringPair  value = new StringPair();
                    input.a(value);
                    // The list only grows, so isEmpty() is true only before the first entry and
                    // the ArrayList is created once per parse.
                    if (options.isEmpty())
                        options = new ArrayList();
                    options.add(value);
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
        if (hasIcon) {
            output.a(3, icon);
        }
        if (hasPrice) {
            output.a(4, price);
        }
        if (hasCurrency) {
            output.a(5, currency);
        }
        if (hasMeta) {
            output.a(6, meta);
        }
        if (hasNote) {
            output.a(7, note);
        }
        // Field 8 has the highest number, so its entries follow every single field; b() counts
        // them in the same final position.
        for (Iterator it = this.options.iterator(); it.hasNext(); ) {
            StringPair element = (StringPair) it.next();
            output.a(8, element);
        }
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasKey) {
            // size is still 0, so this assignment works as the first addition.
            size = 0 + CodedOutputStreamMicro.b(1, key);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.b(2, name);
        }
        if (hasIcon) {
            size += CodedOutputStreamMicro.b(3, icon);
        }
        if (hasPrice) {
            size += CodedOutputStreamMicro.b(4, price);
        }
        if (hasCurrency) {
            size += CodedOutputStreamMicro.b(5, currency);
        }
        if (hasMeta) {
            size += CodedOutputStreamMicro.b(6, meta);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.b(7, note);
        }
        for (Iterator it = this.options.iterator(); it.hasNext(); ) {
            StringPair element = (StringPair) it.next();
            size += CodedOutputStreamMicro.b(8, element);
        }
        // Caching the sum lets a() skip recounting on later calls.
        cachedSize = size;
        return size;
    }
}
