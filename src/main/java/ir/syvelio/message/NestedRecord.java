/*
 * Holds a protobuf message made of two optional VersionInfo values under fields 1 and 2 and a
 * repeated NestedListRecord under field 3, which in turn holds LargeRecord lists. Parsing creates
 * a fresh nested object for each occurrence. The writer emits field 1, field 2 and then each list
 * element, and b() adds the same terms in the same order. The size is cached per instance, so a()
 * after b() returns the stored value without walking the nested records again.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedRecord extends ir.syvelio.protobuf.micro.c {
    private VersionInfo first = null;
    private boolean hasFirst;
    private VersionInfo second = null;
    private boolean hasSecond;
    /**
     * Immutable empty list until tag 26 arrives; after that an ArrayList that keeps elements in
     * input order, which is the order the writer emits them.
     */
    private List<NestedListRecord> items = Collections.emptyList();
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

                case 10:
                    final VersionInfo versionInfo = new VersionInfo();
                    input.a(versionInfo);
                    this.hasFirst = true;
                    this.first = versionInfo;
                    break;
                // Tag 18, (2 << 3) | 2, fills second, kept apart from first; each repeat
                // overwrites it with a new VersionInfo.
                case 18:
                    final VersionInfo versionInfo1 = new VersionInfo();
                    input.a(versionInfo1);
                    this.hasSecond = true;
                    this.second = versionInfo1;
                    break;
                // Tag 26 is field 3 length-delimited; every occurrence appends, so duplicates in
                // the input become separate elements.
                case 26:
                    final NestedListRecord listRecord = new NestedListRecord();
                    input.a(listRecord);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(listRecord);
                    break;
            }
        }
    }

    @Override
    public final void a(final CodedOutputStreamMicro cosContainerRecord) throws IOException {
        if (this.hasFirst) {
            cosContainerRecord.a(1, this.first);
        }
        if (this.hasSecond) {
            cosContainerRecord.a(2, this.second);
        }
        for (final NestedListRecord b : this.items) {
            cosContainerRecord.a(3, b);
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
        if (this.hasFirst) {
            n += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            n += CodedOutputStreamMicro.b(2, this.second);
        }
        for (final NestedListRecord b : this.items) {
            n += CodedOutputStreamMicro.b(3, b);
        }
        return this.cachedSize = n;
    }
}
