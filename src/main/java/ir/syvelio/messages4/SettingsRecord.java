/*
 * Holds eight optional scalar settings as fields 1 to 8, plus a repeated int list of codes as
 * field 9. Parsing sets each scalar together with its has-flag and appends codes in stream order.
 * Writing emits the fields in field-number order. b() totals the same parts into cachedSize for
 * a(). All fields are private and no accessors are shown, so contents arrive only through parsing.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SettingsRecord extends c {

    /**
     * Each has-flag pairs with the value below it, and a value is written only when its flag was
     * set by parsing; the constructor defaults alone never reach the output.
     */
    private boolean hasTitle;
    private String title;
    private boolean hasCount;
    private int count;
    private boolean hasLabel;
    private String label;
    private boolean hasLevel;
    private int level;
    private boolean hasMode;
    private int mode;
    private boolean hasRetries;
    private int retries;
    private boolean hasTimeout;
    private int timeout;
    private boolean hasEnabled;
    private boolean enabled;
    /**
     * Starts as the immutable empty list and is swapped for an ArrayList on the first code, since
     * adding to Collections.emptyList() throws.
     */
    private List codes;
    private int cachedSize;

    public SettingsRecord() {
        title = "";
        count = 0;
        label = "";
        level = 0;
        mode = 0;
        retries = 0;
        timeout = 0;
        enabled = false;
        codes = Collections.emptyList();
        cachedSize = -1;
    }

    @Override
    public final c a(b_2 inputStream) {
        while (true) {
            int tag = inputStream.a();
            // Case labels are field number times 8 plus wire type. 10 and 26 are the
            // length-delimited strings of fields 1 and 3. 16, 32, 40, 48, 56, 64 and 72 are wire
            // type 0 for fields 2 and 4 to 9.
            switch (tag) {
                default:
                    if (!inputStream.b(tag))
                        return this;
                    break;

                case 0: // '\0'
                    return this;

                case 10: // '\n'
                    String s = inputStream.e();
                    hasTitle = true;
                    title = s;
                    break;

                case 16: // '\020'
                    int count0 = inputStream.g();
                    hasCount = true;
                    count = count0;
                    break;

                case 26: // '\032'
                    String s1 = inputStream.e();
                    hasLabel = true;
                    label = s1;
                    break;

                case 32: // ' '
                    int level0 = inputStream.g();
                    hasLevel = true;
                    level = level0;
                    break;

                case 40: // '('
                    int mode0 = inputStream.g();
                    hasMode = true;
                    mode = mode0;
                    break;

                case 48: // '0'
                    int retries0 = inputStream.g();
                    hasRetries = true;
                    retries = retries0;
                    break;

                case 56: // '8'
                    int timeout0 = inputStream.g();
                    hasTimeout = true;
                    timeout = timeout0;
                    break;

                case 64: // '@'
                    // The result of inputStream.d() becomes field 8, the only boolean in the
                    // record.
                    boolean enabled0 = inputStream.d();
                    hasEnabled = true;
                    enabled = enabled0;
                    break;

                case 72: // 'H'
                    // Each field-9 occurrence appends one autoboxed code, so duplicates and stream
                    // order are both kept.
                    int code = inputStream.g();
                    if(codes.isEmpty())
                        codes = new ArrayList();
                    codes.add(code);
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(hasTitle)
            codedoutputstreammicro.a(1, title);
        if(hasCount)
            codedoutputstreammicro.a(2, count);
        if(hasLabel)
            codedoutputstreammicro.a(3, label);
        if(hasLevel)
            codedoutputstreammicro.a(4, level);
        if(hasMode)
            codedoutputstreammicro.a(5, mode);
        if(hasRetries)
            codedoutputstreammicro.a(6, retries);
        if(hasTimeout)
            codedoutputstreammicro.a(7, timeout);
        if(hasEnabled)
            codedoutputstreammicro.a(8, enabled);
        Integer integer;
        // Writes every code as its own field-9 entry in list order; an empty list writes nothing.
        for(Iterator iterator = codes.iterator(); iterator.hasNext(); codedoutputstreammicro.a(9, integer.intValue()))
            integer = (Integer)iterator.next();

    }

    @Override
    public final int a()
    {
        if(cachedSize < 0)
            b();
        return cachedSize;
    }

    @Override
    public final int b()
    {
        // i gathers the repeated codes and j the scalar fields; the two are added together at the
        // end.
        int i = 0;
        int j = 0;
        if(hasTitle)
            j += CodedOutputStreamMicro.b(1, title);
        if(hasCount)
            j += CodedOutputStreamMicro.d(2, count);
        if(hasLabel)
            j += CodedOutputStreamMicro.b(3, label);
        if(hasLevel)
            j += CodedOutputStreamMicro.d(4, level);
        if(hasMode)
            j += CodedOutputStreamMicro.d(5, mode);
        if(hasRetries)
            j += CodedOutputStreamMicro.d(6, retries);
        if(hasTimeout)
            j += CodedOutputStreamMicro.d(7, timeout);
        if(hasEnabled)
        {
            boolean flag = enabled;
            // a boolean value always takes one byte after its tag
            j += CodedOutputStreamMicro.b(8) + 1;
        }
        Integer integer;
        // Adds each code's value part; the tag bytes are added just below.
        for(Iterator iterator = codes.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.a(integer.intValue()))
            integer = (Integer)iterator.next();

        // Adds one tag byte per code, since tag 72 is below 128 and takes a single varint byte;
        // for example, three codes add 3 here on top of their value parts.
        i += 1 * codes.size();
        cachedSize = j + i;
        return j + i;
    }


}
