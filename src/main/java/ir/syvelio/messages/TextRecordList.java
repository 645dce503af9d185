/*
 * Holds a protobuf message whose only known field is a repeated Container under field 2, parsed
 * from tag 18 and written back in list order. b() sums one term per element and stores it for a().
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextRecordList extends ir.syvelio.protobuf.micro.c {
    /**
     * Public and initially the shared immutable empty list, so callers must assign a mutable list
     * before adding; parsing does that swap itself on the first element.
     */
    public List<Container> items = Collections.emptyList();
    private int cachedSize = -1;

    // Reads known fields and skips others until input ends or a skip fails.
    @Override
    public final ir.syvelio.protobuf.micro.c a(final ir.syvelio.protobuf.micro.b_2 input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;

                // Tag 18 is (2 << 3) | 2; there is no field 1 case, so tag 10 input goes to the
                // default branch and is skipped.
                case 18:
                    final Container container = new Container();
                    input.a(container);
                    if (this.items.isEmpty())
                        this.items = new ArrayList<>();
                    this.items.add(container);
                    break;
            }
        }
    }

    @Override
    public final void a(final CodedOutputStreamMicro outTextRecordList) throws IOException {
        for (final Container s : this.items) {
            outTextRecordList.a(2, s);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int n = 0;
        for (final Container s : this.items) {
            n += CodedOutputStreamMicro.b(2, s);
        }
        return this.cachedSize = n;
    }
}
