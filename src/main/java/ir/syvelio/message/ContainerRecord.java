/*
 * Holds a protobuf message with a repeated Document2 under field 1 and an optional PagingOptions
 * under field 2, read from a tagged input stream and written back. Parsing fills the list and sets
 * the presence flag, the writer emits fields in number order, and b() sums the same terms in the
 * same order, so the three must change together. cachedSize starts at -1 to mean not yet computed.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerRecord extends ir.syvelio.protobuf.micro.c {
    /**
     * Starts as the shared immutable empty list; parsing swaps in an ArrayList on the first
     * element, so nothing is allocated when field 1 is absent.
     */
    private List<Document2> items = Collections.emptyList();
    private PagingOptions target = null;
    private boolean hasTarget;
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

                // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; each
                // occurrence appends a new element.
                case 10:
                    final Document2 document2 = new Document2();
                    input.a(document2);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<Document2>();
                    }
                    this.items.add(document2);
                    break;
                // Tag 18 is field 2, length-delimited; a repeat replaces the earlier target with
                // the new object rather than merging into it.
                case 18:
                    final PagingOptions pagingOptions = new PagingOptions();
                    input.a(pagingOptions);
                    this.hasTarget = true;
                    this.target = pagingOptions;
                    break;
            }
        }
    }

    @Override
    public final void a(final CodedOutputStreamMicro cosContainerRecord) throws IOException {
        for (final Document2 b : this.items) {
            cosContainerRecord.a(1, b);
        }
        if (this.hasTarget) {
            cosContainerRecord.a(2, this.target);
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
        for (final Document2 b : this.items) {
            n += CodedOutputStreamMicro.b(1, b);
        }
        if (this.hasTarget) {
            n += CodedOutputStreamMicro.b(2, this.target);
        }
        return this.cachedSize = n;
    }
}
