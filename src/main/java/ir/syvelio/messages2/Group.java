/*
 * Holds a repeated list of Container messages as field 1 and two optional ints as fields 2 and 3.
 * mergeFrom appends a new Container for each tag-10 entry and sets the int fields with their
 * has-flags. writeTo and getSerializedSize walk the list first, then the flagged ints, storing the
 * total in cachedSize for getCachedSize.
 */
package ir.syvelio.messages2;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group extends MessageMicro {

    /**
     * No has-flag; the shared empty list is replaced by an ArrayList on the first parsed
     * Container.
     */
    private List containers = Collections.emptyList();

    private boolean hasFirst;
    private int first = 0;

    private boolean hasSecond;
    private int second = 0;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 10 is (1 << 3) | 2; each occurrence creates and fills a new Container through
                // input.a, so duplicates add entries instead of merging.
                case 10: {
                    Container container = new Container();
                    input.a(container);
                    if (containers.isEmpty()) {
                        containers = new ArrayList();
                    }
                    containers.add(container);
                    continue;
                }
                // 16 and 24 are fields 2 and 3 with wire type 0, read through input.c rather than
                // the input.g used by the other messages.
                case 16: {
                    int readFirst = input.c();
                    hasFirst = true;
                    first = readFirst;
                    continue;
                }
                case 24: {
                    int readSecond = input.c();
                    hasSecond = true;
                    second = readSecond;
                    continue;
                }
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStream) throws IOException {
        // Containers are written first, one field-1 record each, matching their place in
        // getSerializedSize.
        for (Container container : (List<Container>) containers) {
            codedOutputStream.a(1, container);
        }
        if (hasFirst) {
            codedOutputStream.a(2, first);
        }
        if (hasSecond) {
            codedOutputStream.a(3, second);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int total = 0;
        for (Container container : (List<Container>) containers) {
            total += CodedOutputStreamMicro.b(1, container);
        }
        if (hasFirst) {
            total += CodedOutputStreamMicro.d(2, first);
        }
        if (hasSecond) {
            total += CodedOutputStreamMicro.d(3, second);
        }
        cachedSize = total;
        return total;
    }
}
