/*
 * Holds a protobuf message with an optional VersionInfo under field 1 and a repeated LargeRecord
 * under field 2, each parsed as a nested message. The writer emits the optional field first and
 * then each list element in order, and b() sums the same terms, so the computed size matches what
 * is written. a() reuses the stored size once b() has run.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedListRecord extends ir.syvelio.protobuf.micro.c {
    private VersionInfo first = null;
    private boolean hasFirst;
    /**
     * Shared immutable empty list until the first field 2 element arrives, so a record with no
     * elements allocates no list.
     */
    private List<LargeRecord> items = Collections.emptyList();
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

                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a second field 1
                // replaces the first VersionInfo, while every field 2 adds a new element.
                case 10:
                    final VersionInfo versionInfo = new VersionInfo();
                    input.a(versionInfo);
                    this.hasFirst = true;
                    this.first = versionInfo;
                    break;
                case 18:
                    final LargeRecord largeRecord = new LargeRecord();
                    input.a(largeRecord);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(largeRecord);
                    break;
            }
        }
    }

    @Override
    public final void a(final CodedOutputStreamMicro cosContainerRecord) throws IOException {
        if (this.hasFirst) {
            cosContainerRecord.a(1, this.first);
        }
        for (final LargeRecord l : this.items) {
            cosContainerRecord.a(2, l);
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
        for (final LargeRecord l : this.items) {
            n += CodedOutputStreamMicro.b(2, l);
        }
        return this.cachedSize = n;
    }
}
