/*
 * Holds two text fields, four integer fields, two byte fields and a repeated list of link entries
 * under field numbers 1 to 9, and moves them to and from the protobuf wire format. The parser
 * reads fields in any order. It sets each single field's has-flag and appends field-3 entries to
 * tags. The write method and the size method b() visit fields 1 to 9 in ascending order. A single
 * field is emitted only when its flag is set, so a count parsed as 0 is still written, while a
 * count that was never received is not.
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

public final class ItemRecord extends MessageMicro {
    private boolean hasTitle;
    private boolean hasKey;
    private boolean hasBadge;
    private boolean hasCount;
    private boolean hasTotal;
    private boolean hasPriority;
    private boolean hasRank;
    private boolean hasIcon;

    private String key = "";
    private ByteStringMicro icon = ByteStringMicro.EMPTY;
    private int count = 0;
    private int total = 0;
    private String title = "";
    private ByteStringMicro badge = ByteStringMicro.EMPTY;
    private int priority = 0;
    private int rank = 0;
    /**
     * Shared immutable empty list until the first field-3 entry arrives; the parser then replaces
     * it with an ArrayList so that add() works.
     */
    private List tags = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // Tags 10, 18, 26, 66 and 74 carry wire type 2, tag = field << 3 | 2, so 74 is field
            // 9.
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
                    title = input.e();
                    hasTitle = true;
                    continue;
                }
                case 26: {
                    LinkBundle value = new LinkBundle();
                    input.a(value);
                    // isEmpty() is true only before the first add, since nothing removes entries,
                    // so the ArrayList is created once per parse.
                    if (tags.isEmpty())
                        tags = new ArrayList();
                    tags.add(value);
                    continue;
                }
                // Tags 32, 40, 48 and 56 carry wire type 0 (varint). For example, 32 = 4 << 3 | 0
                // for count, and 56 = 7 << 3 | 0 for rank.
                case 32: {
                    count = input.c();
                    hasCount = true;
                    continue;
                }
                case 40: {
                    total = input.c();
                    hasTotal = true;
                    continue;
                }
                case 48: {
                    priority = input.c();
                    hasPriority = true;
                    continue;
                }
                case 56: {
                    rank = input.c();
                    hasRank = true;
                    continue;
                }
                case 66: {
                    icon = input.f();
                    hasIcon = true;
                    continue;
                }
                case 74: {
                    badge = input.f();
                    hasBadge = true;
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
        if (hasTitle) {
            output.a(2, this.title);
        }
        // Each list entry is written under field 3 between the title and the count, keeping fields
        // in ascending number order.
        for (Iterator it = tags.iterator(); it.hasNext(); ) {
            LinkBundle element = (LinkBundle) it.next();
            output.a(3, element);
        }
        if (hasCount) {
            output.a(4, count);
        }
        if (hasTotal) {
            output.a(5, total);
        }
        if (hasPriority) {
            output.a(6, priority);
        }
        if (hasRank) {
            output.a(7, rank);
        }
        if (hasIcon) {
            output.a(8, icon);
        }
        if (hasBadge) {
            output.a(9, badge);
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
            // size is 0 at this point, so the assignment acts as the first addition.
            size = 0 + CodedOutputStreamMicro.b(1, key);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(2, this.title);
        }
        for (Iterator it = tags.iterator(); it.hasNext();) {
            LinkBundle element = (LinkBundle) it.next();
            size += CodedOutputStreamMicro.b(3, element);
        }
        // The four integer fields are sized with d(field, value) rather than b(field, value). This
        // call must stay paired with the write call above if a field's type changes.
        if (hasCount) {
            size += CodedOutputStreamMicro.d(4, count);
        }
        if (hasTotal) {
            size += CodedOutputStreamMicro.d(5, total);
        }
        if (hasPriority) {
            size += CodedOutputStreamMicro.d(6, priority);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.d(7, rank);
        }
        if (hasIcon) {
            size += CodedOutputStreamMicro.b(8, icon);
        }
        if (hasBadge) {
            size += CodedOutputStreamMicro.b(9, badge);
        }
        // Stored so that a() returns this total on later calls without recounting.
        cachedSize = size;
        return size;
    }
}
