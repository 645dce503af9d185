/*
 * Holds two repeated int fields, numbers 1 and 2, as a protobuf micro message. mergeFrom appends
 * the value returned for tag 8 or tag 16 to the matching list, and writeTo emits each element as
 * its own field. b() computes the encoded size, which a() caches. Both lists start as the shared
 * immutable empty list and are replaced by an ArrayList on the first add.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListMessage extends MessageMicro {
    private List values = Collections.emptyList();


    private List extraValues = Collections.emptyList();


    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    int val = input.g();
                    // The initial Collections.emptyList() throws UnsupportedOperationException on
                    // add, so the first value swaps in a mutable ArrayList.
                    if (values.isEmpty()) {
                        values = new ArrayList();
                    }
                    values.add(val);
                    break;
                case 16:
                    int val2 = input.c();
                    if (extraValues.isEmpty()) {
                        extraValues = new ArrayList();
                    }
                    extraValues.add(val2);
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Integer elem : (List<Integer>) values) {
            output.a(1, elem);
        }
        for (Integer elem : (List<Integer>) extraValues) {
            output.a(2, elem);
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
        int dataSize = 0;
        for (Integer elem : (List<Integer>) values) {
            dataSize += CodedOutputStreamMicro.a(elem);
        }
        size += dataSize;
        // Fields 1 and 2 have tags 8 and 16, both below 128, so each element's tag takes a single
        // byte; three values add 3 bytes here.
        size += 1 * values.size();
        dataSize = 0;
        for (Integer elem : (List<Integer>) extraValues) {
            dataSize += CodedOutputStreamMicro.a(elem);
        }
        size += dataSize;
        size += 1 * extraValues.size();
        cachedSize = size;
        return size;
    }
}
