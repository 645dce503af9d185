/*
 * Maps a message of three optional scalar fields and a repeated list of Size3 entries to and from
 * the protobuf micro wire format. Parsing reads tags until tag 0 or until input.b(tag) returns
 * false, and marks each scalar it stores as present. Writing emits only present scalars and then
 * every entry, in field-number order. Size calculation follows the same presence flags and caches
 * its total for the size getter.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Playlist extends MessageMicro {
    private int count = 0;
    private boolean flag = false;
    private int limit = 0;
    private List entries;
    private boolean hasCount;
    private boolean hasFlag;
    private boolean hasLimit;
    /**
     * Negative means not yet computed; once b() stores a total, a() returns it without
     * recomputing, even if fields change later.
     */
    private int cachedSize = -1;

    public Playlist() {
        this.entries = Collections.emptyList();
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        int tag;
        // In this do-while, continue jumps to the tag != 0 test and reads another tag, while break
        // leaves the switch and the break below then ends the loop.
        do {
            tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int countValue = input.g();
                    this.hasCount = true;
                    this.count = countValue;
                    continue;
                case 16:
                    boolean flagValue = input.d();
                    this.hasFlag = true;
                    this.flag = flagValue;
                    continue;
                case 24:
                    int limitValue = input.g();
                    this.hasLimit = true;
                    this.limit = limitValue;
                    continue;
                // Tag 34 is field 4 with wire type 2 (4 * 8 + 2); each occurrence appends a new
                // Size3, so duplicates are kept in wire order.
                case 34:
                    Size3 entry = new Size3();
                    input.a(entry);
                    // The initial list is the immutable Collections.emptyList(), so it is replaced
                    // by an ArrayList before the first add; a list that already holds entries is
                    // appended to.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            break;
        } while (tag != 0);
        return this;
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if (this.hasCount) {
            out.a(1, this.count);
        }
        if (this.hasFlag) {
            out.a(2, this.flag);
        }
        if (this.hasLimit) {
            out.a(3, this.limit);
        }
        for (Size3 element : (List<Size3>) this.entries) {
            out.a(4, element);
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
        int i = 0;
        if (this.hasCount) {
            i = CodedOutputStreamMicro.d(1, this.count) + 0;
        }
        if (this.hasFlag) {
            i += CodedOutputStreamMicro.b(2) + 1;
        }
        if (this.hasLimit) {
            i += CodedOutputStreamMicro.d(3, this.limit);
        }
        for (Size3 element : (List<Size3>) this.entries) {
            i += CodedOutputStreamMicro.b(4, element);
        }
        this.cachedSize = i;
        return i;
    }
}
