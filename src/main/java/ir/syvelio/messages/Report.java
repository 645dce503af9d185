/*
 * Decodes and encodes a message with an int code (field 1), a title string (field 2) and repeated
 * IntList sections (field 3), using has-flags for the singular fields. All fields are public, so
 * callers can set values and flags directly. The second group, valid through sequence, is not read
 * by mergeFrom or counted by b().
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Report extends MessageMicro {
    public boolean hasCode;
    public int code = 0;

    public boolean hasTitle;
    public String title = "";

    public List sections = Collections.emptyList();

    /**
     * It is public here, so outside code can reset it to -1 to make a() recompute through b().
     */
    public int cachedSize = -1;

    /** The text result the camera session last reported; kept in memory, never written. */
    public boolean valid;
    public int count;
    public boolean partial;
    public String text = "";
    public List entries = Collections.emptyList();
    /**
     * sequence starts at -1, while count, valid and partial take the Java defaults of 0 and false.
     */
    public int sequence = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
        for (; ; ) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.code = in.g();
                    this.hasCode = true;
                    break;
                case 18:
                    this.title = in.e();
                    this.hasTitle = true;
                    break;
                // Tag 26 is field 3 with wire type 2, and each occurrence appends a new IntList
                // after the shared empty list has been swapped for an ArrayList that accepts adds.
                case 26:
                    IntList intList = new IntList();
                    in.a(intList);

                    if (this.sections.isEmpty()) {
                        this.sections = new ArrayList();
                    }
                    this.sections.add(intList);
                    break;
                default:
                    if (in.b(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasCode) out.a(1, this.code);
        if (this.hasTitle) out.a(2, this.title);
        for (Object section : this.sections) out.a(3, (IntList) section);
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (this.hasCode) size = CodedOutputStreamMicro.d(1, this.code) + size;
        if (this.hasTitle) size = CodedOutputStreamMicro.b(2, this.title) + size;
        for (Object section : this.sections) size = CodedOutputStreamMicro.b(3, (IntList) section) + size;

        this.cachedSize = size;

        return size;
    }
}
