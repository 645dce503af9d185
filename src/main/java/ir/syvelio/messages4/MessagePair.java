/*
 * Holds two optional PairItem sub-messages as fields 1 and 2. Parsing builds a fresh PairItem for
 * each occurrence and stores it through setFirst or setSecond, which set the has-flags that the
 * write and size methods check. A second occurrence of the same field replaces the first one
 * rather than merging into it. b() sums the present fields into cachedSize, and a() reuses that
 * value.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class MessagePair extends c {

    private boolean hasFirst;
    public PairItem first;
    private boolean hasSecond;
    public PairItem second;
    private int cachedSize;

    public MessagePair() {
        first = null;
        second = null;
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        // Neither loop ends on its own; the method is left only through one of the return
        // statements.
        do
            while (true) {
                int tag = inputStream.a();
                PairItem msgfield;
                switch (tag) {
                    // Tags 1 to 17 listed here go the same way as any other unhandled tag; only 0,
                    // 10 and 18 get special handling.
                    case 1: // '\001'
                    case 5: // '\005'
                    case 6: // '\006'
                    case 7: // '\007'
                    case 8: // '\b'
                    case 9: // '\t'
                    case 11: // '\013'
                    case 12: // '\f'
                    case 13: // '\r'
                    case 14: // '\016'
                    case 15: // '\017'
                    case 16: // '\020'
                    case 17: // '\021'
                    default:
                        // This break leaves only the switch, so the loop goes on to read the next
                        // tag.
                        if (inputStream.b(tag))
                            break;
                        return this;

                    case 0: // '\0'
                        return this;

                    // 10 is field 1 times 8 plus wire type 2; case 18 is field 2 in the same way.
                    case 10: // '\n'
                        msgfield = new PairItem();
                        inputStream.a(msgfield);
                        setFirst(msgfield);
                        break;

                    case 18: // '\022'
                        msgfield = new PairItem();
                        inputStream.a(msgfield);
                        setSecond(msgfield);
                        break;
                }
            } while (true);
    }

    /**
     * Rejects null with a NullPointerException, so a field marked present never holds null; it
     * returns this so calls can be chained, and it leaves cachedSize unchanged.
     */
    public final MessagePair setFirst(PairItem m) {
        if (m == null) {
            throw new NullPointerException();
        } else {
            hasFirst = true;
            first = m;
            return this;
        }
    }

    /**
     * Follows the same rules as setFirst, for field 2.
     */
    public final MessagePair setSecond(PairItem m) {
        if (m == null) {
            throw new NullPointerException();
        } else {
            hasSecond = true;
            second = m;
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
            throws IOException {
        if (hasFirst)
            codedoutputstreammicro.a(1, first);
        if (hasSecond)
            codedoutputstreammicro.a(2, second);
    }

    @Override
    public final int a() {
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b() {
        // Adds one part per present field, in the same order the write method emits them.
        int i = 0;
        if (hasFirst)
            i += CodedOutputStreamMicro.b(1, first);
        if (hasSecond)
            i += CodedOutputStreamMicro.b(2, second);
        cachedSize = i;
        return i;
    }
}
