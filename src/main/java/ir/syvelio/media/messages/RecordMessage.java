/*
 * Holds one optional long, ten optional strings, two optional ints, an optional boolean and two
 * repeated lists, one of nested Envelope records and one of strings, and converts them to and from
 * the protobuf wire format. a(b_2) maps each tag to a field and sets its has-flag, or appends to a
 * list. a(CodedOutputStreamMicro) writes in field-number order 1 to 16, and b() walks the same
 * order to compute a size it caches for a(). Field numbers do not follow declaration order: title
 * is field 11 and note is field 16.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RecordMessage extends c {

    private long id = 0;
    private boolean hasId;

    private String name = "";
    private boolean hasName;

    private String title = "";
    private boolean hasTitle;

    private String summary = "";
    private boolean hasSummary;

    private String author = "";
    private boolean hasAuthor;

    private String publisher = "";
    private boolean hasPublisher;

    private String isbn = "";
    private boolean hasIsbn;

    private String url = "";
    private boolean hasUrl;

    private String email = "";
    private boolean hasEmail;

    private String note = "";
    private boolean hasNote;

    private String tag = "";
    private boolean hasTag;

    /**
     * Both lists start as the immutable empty list and are replaced by an ArrayList on their first
     * parsed entry. Adding to them before that would throw UnsupportedOperationException.
     */
    private List<Envelope> items = Collections.emptyList();

    private int count = 0;
    private boolean hasCount;

    private int limit = 0;
    private boolean hasLimit;

    private boolean flag = false;
    private boolean hasFlag;

    private List<String> labels = Collections.emptyList();

    /**
     * -1 means no size has been computed yet; a() calls b() while the value is negative.
     */
    private int serializedSize = -1;

    public RecordMessage() {}

    /**
     * Loops until a 0 tag, or an unknown tag for which input.b(tag) returns false, and returns
     * this either way. Tags are field*8 + wire type: 8 is field 1 varint, 26 is field 3
     * length-delimited and stored in summary, and 90 is field 11 stored in title.
     */
    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Field 1 is the only long; the writer passes it through the long overload of
                // output.a.
                case 8:
                    long longValue = input.h();
                    this.hasId = true;
                    this.id = longValue;
                    break;
                case 18:
                    String stringValue = input.e();
                    this.hasName = true;
                    this.name = stringValue;
                    break;
                case 26:
                    String stringValue2 = input.e();
                    this.hasSummary = true;
                    this.summary = stringValue2;
                    break;
                case 34:
                    String stringValue3 = input.e();
                    this.hasAuthor = true;
                    this.author = stringValue3;
                    break;
                case 42:
                    String stringValue4 = input.e();
                    this.hasPublisher = true;
                    this.publisher = stringValue4;
                    break;
                case 50:
                    String stringValue5 = input.e();
                    this.hasIsbn = true;
                    this.isbn = stringValue5;
                    break;
                case 58:
                    String stringValue6 = input.e();
                    this.hasUrl = true;
                    this.url = stringValue6;
                    break;
                case 66:
                    String stringValue7 = input.e();
                    this.hasEmail = true;
                    this.email = stringValue7;
                    break;
                case 74:
                    String stringValue8 = input.e();
                    this.hasTag = true;
                    this.tag = stringValue8;
                    break;
                // 82 is 10*8+2. Each occurrence gets a new Envelope, which input.a(...) fills
                // before it is appended, so elements stay in arrival order.
                case 82:
                    Envelope itemsElement = new Envelope();
                    input.a((c) itemsElement);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(itemsElement);
                    break;
                case 90:
                    String stringValue9 = input.e();
                    this.hasTitle = true;
                    this.title = stringValue9;
                    break;
                case 96:
                    int intValue = input.c();
                    this.hasCount = true;
                    this.count = intValue;
                    break;
                case 104:
                    int intValue2 = input.c();
                    this.hasLimit = true;
                    this.limit = intValue2;
                    break;
                case 112:
                    boolean boolValue = input.d();
                    this.hasFlag = true;
                    this.flag = boolValue;
                    break;
                case 122:
                    String stringValue10 = input.e();
                    // A null label throws before the list changes, so labels never holds null; the
                    // single-valued string fields are stored without this check.
                    if (stringValue10 == null) {
                        throw new NullPointerException();
                    } else {
                        if (this.labels.isEmpty()) {
                            this.labels = new ArrayList();
                        }
                        this.labels.add(stringValue10);
                        break;
                    }
                // 130 is 16*8+2. Being above 127, this tag takes two varint bytes, unlike every
                // other tag in this switch.
                case 130:
                    String stringValue11 = input.e();
                    this.hasNote = true;
                    this.note = stringValue11;
                    break;
                default:
                    // unknown field: stop once it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes in field-number order and places the lists where their numbers fall: items as field
     * 10 between tag (9) and title (11), and labels as field 15 before note (16).
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasId) {
            long value = this.id;
            output.a(1, value);
        }
        if (this.hasName) {
            String value2 = this.name;
            output.a(2, value2);
        }
        if (this.hasSummary) {
            String value3 = this.summary;
            output.a(3, value3);
        }
        if (this.hasAuthor) {
            String value4 = this.author;
            output.a(4, value4);
        }
        if (this.hasPublisher) {
            String value5 = this.publisher;
            output.a(5, value5);
        }
        if (this.hasIsbn) {
            String value6 = this.isbn;
            output.a(6, value6);
        }
        if (this.hasUrl) {
            String value7 = this.url;
            output.a(7, value7);
        }
        if (this.hasEmail) {
            String value8 = this.email;
            output.a(8, value8);
        }
        if (this.hasTag) {
            String value9 = this.tag;
            output.a(9, value9);
        }
        Iterator<Envelope> it = this.items.iterator();
        while (it.hasNext()) {
            Envelope element = it.next();
            output.a(10, element);
        }
        if (this.hasTitle) {
            String value10 = this.title;
            output.a(11, value10);
        }
        if (this.hasCount) {
            int value11 = this.count;
            output.a(12, value11);
        }
        if (this.hasLimit) {
            int value12 = this.limit;
            output.a(13, value12);
        }
        if (this.hasFlag) {
            boolean value13 = this.flag;
            output.a(14, value13);
        }
        Iterator<String> it2 = this.labels.iterator();
        while (it2.hasNext()) {
            String element4 = it2.next();
            output.a(15, element4);
        }
        if (this.hasNote) {
            String value14 = this.note;
            output.a(16, value14);
        }
    }

    /**
     * Returns the cached size; once it is set, only a direct call to b() refreshes it.
     */
    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    /**
     * Mirrors the writer field by field, so both agree on which fields are present; the boolean
     * adds 1 for its value byte after b(14). Labels are summed separately as entry lengths from
     * CodedOutputStreamMicro.a(...) plus one tag byte each, and note is added after them.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasId) {
            long value = this.id;
            size = 0 + CodedOutputStreamMicro.d(1, value);
        }
        if (this.hasName) {
            String value2 = this.name;
            size += CodedOutputStreamMicro.b(2, value2);
        }
        if (this.hasSummary) {
            String value3 = this.summary;
            size += CodedOutputStreamMicro.b(3, value3);
        }
        if (this.hasAuthor) {
            String value4 = this.author;
            size += CodedOutputStreamMicro.b(4, value4);
        }
        if (this.hasPublisher) {
            String value5 = this.publisher;
            size += CodedOutputStreamMicro.b(5, value5);
        }
        if (this.hasIsbn) {
            String value6 = this.isbn;
            size += CodedOutputStreamMicro.b(6, value6);
        }
        if (this.hasUrl) {
            String value7 = this.url;
            size += CodedOutputStreamMicro.b(7, value7);
        }
        if (this.hasEmail) {
            String value8 = this.email;
            size += CodedOutputStreamMicro.b(8, value8);
        }
        if (this.hasTag) {
            String value9 = this.tag;
            size += CodedOutputStreamMicro.b(9, value9);
        }
        Iterator<Envelope> it = this.items.iterator();
        while (it.hasNext()) {
            Envelope element = it.next();
            size += CodedOutputStreamMicro.b(10, element);
        }
        if (this.hasTitle) {
            String value10 = this.title;
            size += CodedOutputStreamMicro.b(11, value10);
        }
        if (this.hasCount) {
            int value11 = this.count;
            size += CodedOutputStreamMicro.d(12, value11);
        }
        if (this.hasLimit) {
            int value12 = this.limit;
            size += CodedOutputStreamMicro.d(13, value12);
        }
        if (this.hasFlag) {
            boolean value13 = this.flag;
            size += CodedOutputStreamMicro.b(14) + 1;
        }
        // Label tag 122 is 15*8+2, below 128, so one tag byte per label holds: two labels add 2
        // tag bytes to their summed lengths.
        int dataSize = 0;
        Iterator<String> it2 = this.labels.iterator();
        while (it2.hasNext()) {
            dataSize += CodedOutputStreamMicro.a(it2.next());
        }
        // one tag byte per repeated label
        int size2 = size + dataSize + (this.labels.size() * 1);
        // Note goes through CodedOutputStreamMicro.b(16, ...) like the other single strings, not
        // the one-byte rule used for labels, which could not cover its tag of 130.
        if (this.hasNote) {
            String value14 = this.note;
            size2 += CodedOutputStreamMicro.b(16, value14);
        }
        this.serializedSize = size2;
        return size2;
    }
}
