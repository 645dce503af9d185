/*
 * Holds twenty field slots, numbered 1 to 3 and 5 to 21, and moves them to and from the protobuf
 * wire format. The slots mix four text fields, two floats, five booleans, one integer, two single
 * nested records and six repeated lists. The parser reads fields in any order: single fields set
 * their has-flag, while repeated ones append to a list that starts as the shared empty list.
 * Writing and the size method b() walk the same field numbers in ascending order. They emit a
 * single field only when its flag is set and emit every element of each list. a() returns the size
 * cached by b().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Profile extends MessageMicro {
    private boolean hasName;
    private boolean hasWeight;
    private boolean hasOwner;
    private boolean hasDescription;
    private boolean hasVisible;
    private boolean hasCount;
    private boolean hasTitle;
    private boolean hasRating;
    /**
     * hasImage and image are public, unlike the other fields. Writing and sizing pass image on
     * whenever hasImage is true, so code that sets the flag from outside must also set image.
     */
    public boolean hasImage;
    private boolean hasCode;
    private boolean hasActive;
    private boolean hasFeatured;
    private boolean hasPinned;
    private boolean hasArchived;

    private String name = "";
    private float rating = 0.0f;
    private float weight = 0.0f;
    private Contact owner = null;
    /**
     * Each of the six lists starts as the shared immutable empty list and is replaced by an
     * ArrayList before its first add, because Collections.emptyList() rejects additions.
     */
    private List records = Collections.emptyList();
    private String description = "";
    private List products = Collections.emptyList();
    private List references = Collections.emptyList();
    private List comments = Collections.emptyList();
    public Envelope image = null;
    private List bundles = Collections.emptyList();
    private List links = Collections.emptyList();
    private boolean visible = false;
    private int count = 0;
    private String title = "";
    private String code = "";
    /**
     * active starts as true while the other four booleans start as false. The default only fills
     * the field; whether it is written depends on hasActive, not on the value.
     */
    private boolean active = true;
    private boolean featured = false;
    private boolean archived = false;
    private boolean pinned = false;

    private int cachedSize = -1;

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // Tags pack field << 3 | wire type, and three wire types appear here. 21 = 2 << 3 | 5
            // and 101 = 12 << 3 | 5 are fixed 32-bit floats. 64 = 8 << 3 | 0 is a varint boolean.
            // 10 = 1 << 3 | 2 is length-delimited text.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.name = input.e();
                    hasName = true;
                    continue;
                }
                case 21: {
                    // input.i() gives an int whose bits Float.intBitsToFloat reinterprets as the
                    // float, rather than converting the integer's numeric value.
                    this.weight = Float.intBitsToFloat(input.i());
                    hasWeight = true;
                    continue;
                }
                case 26: {
                    Contact value = new Contact();
                    input.a(value);
                    hasOwner = true;
                    owner = value;
                    continue;
                }
                case 42: {
                    ItemRecord value = new ItemRecord();
                    input.a(value);
                    // Lists only grow during parsing, so isEmpty() is true only before the first
                    // entry and each list gets one ArrayList.
                    if (this.records.isEmpty())
                        this.records = new ArrayList();
                    this.records.add(value);
                    continue;
                }
                case 50: {
                    Product value = new Product();
                    input.a(value);
                    if (this.products.isEmpty())
                        this.products = new ArrayList();
                    this.products.add(value);
                    continue;
                }
                case 58: {
                    FloatRecord value = new FloatRecord();
                    input.a(value);
                    if (this.references.isEmpty())
                        this.references = new ArrayList();
                    this.references.add(value);
                    continue;
                }
                case 64: {
                    // Tags 64 and 136 to 160 are varint booleans: 136 = 17 << 3 | 0 for active, up
                    // to 160 = 20 << 3 | 0 for archived.
                    visible = input.d();
                    hasVisible = true;
                    continue;
                }
                case 72: {
                    count = input.c();
                    hasCount = true;
                    continue;
                }
                case 82: {
                    title = input.e();
                    hasTitle = true;
                    continue;
                }
                case 90: {
                    ConfigBundle value = new ConfigBundle();
                    input.a(value);
                    if (bundles.isEmpty())
                        bundles = new ArrayList();
                    bundles.add(value);
                    continue;
                }
                case 101: {
                    this.rating = Float.intBitsToFloat(input.i());
                    hasRating = true;
                    continue;
                }
                case 106: {
                    Envelope value = new Envelope();
                    input.a(value);
                    hasImage = true;
                    image = value;
                    continue;
                }
                case 114: {
                    TextMessage value = new TextMessage();
                    input.a(value);
                    if (comments.isEmpty())
                        comments = new ArrayList();
                    comments.add(value);
                    continue;
                }
                case 122: {
                    MessageBundle2 value = new MessageBundle2();
                    input.a(value);
                    if (links.isEmpty())
                        links = new ArrayList();
                    links.add(value);
                    continue;
                }
                // Tag 130 = 16 << 3 | 2. From field 16 on, tags are at least 128, so under varint
                // rules each tag takes two bytes instead of one.
                case 130: {
                    code = input.e();
                    hasCode = true;
                    continue;
                }
                case 136: {
                    active = input.d();
                    hasActive = true;
                    continue;
                }
                case 144: {
                    featured = input.d();
                    hasFeatured = true;
                    continue;
                }
                case 152: {
                    pinned = input.d();
                    hasPinned = true;
                    continue;
                }
                case 160: {
                    archived = input.d();
                    hasArchived = true;
                    continue;
                }
                // Tag 170 = 21 << 3 | 2, the highest field, so description is written and counted
                // last even though it is declared among the early fields.
                case 170: {
                    description = input.e();
                    hasDescription = true;
                    continue;
                }
            }
            if (!input.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.a(1, name);
        }
        if (hasWeight) {
            output.a(2, weight);
        }
        if (hasOwner) {
            output.a(3, owner);
        }
        // Lists are written element by element under their field number and interleaved with the
        // single fields by number. For example, records (5) come before the visible flag (8).
        for (Iterator it = records.iterator(); it.hasNext(); ) {
            ItemRecord element = (ItemRecord) it.next();
            output.a(5, element);
        }
        for (Iterator it = products.iterator(); it.hasNext(); ) {
            Product element = (Product) it.next();
            output.a(6, element);
        }
        for (Iterator it = references.iterator(); it.hasNext(); ) {
            FloatRecord element = (FloatRecord) it.next();
            output.a(7, element);
        }
        if (hasVisible) {
            output.a(8, visible);
        }
        if (hasCount) {
            output.a(9, count);
        }
        if (hasTitle) {
            output.a(10, title);
        }
        for (Iterator it = bundles.iterator(); it.hasNext(); ) {
            ConfigBundle element = (ConfigBundle) it.next();
            output.a(11, element);
        }
        if (hasRating) {
            output.a(12, rating);
        }
        // Relies on image being non-null whenever hasImage is true, since the nested record is
        // written as is.
        if (this.hasImage) {
            output.a(13, image);
        }
        for (Iterator it = comments.iterator(); it.hasNext(); ) {
            TextMessage element = (TextMessage) it.next();
            output.a(14, element);
        }
        for (Iterator it = links.iterator(); it.hasNext(); ) {
            MessageBundle2 element = (MessageBundle2) it.next();
            output.a(15, element);
        }
        if (hasCode) {
            output.a(16, code);
        }
        if (hasActive) {
            output.a(17, active);
        }
        if (hasFeatured) {
            output.a(18, featured);
        }
        if (hasPinned) {
            output.a(19, pinned);
        }
        if (hasArchived) {
            output.a(20, archived);
        }
        if (hasDescription) {
            output.a(21, description);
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
        // Each branch below mirrors a write step above with the same flag and field number, so the
        // total matches the bytes written.
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.b(1, name);
        }
        if (hasWeight) {
            // a float always takes four bytes after its tag
            size += CodedOutputStreamMicro.b(2) + 4;
        }
        if (hasOwner) {
            size += CodedOutputStreamMicro.b(3, owner);
        }
        for (Iterator it = records.iterator(); it.hasNext();) {
            ItemRecord element = (ItemRecord) it.next();
            size += CodedOutputStreamMicro.b(5, element);
        }
        for (Iterator it = products.iterator(); it.hasNext();) {
            Product element = (Product) it.next();
            size += CodedOutputStreamMicro.b(6, element);
        }
        for (Iterator it = references.iterator(); it.hasNext();) {
            FloatRecord element = (FloatRecord) it.next();
            size += CodedOutputStreamMicro.b(7, element);
        }
        if (hasVisible) {
            // a bool always takes one byte after its tag
            size += CodedOutputStreamMicro.b(8) + 1;
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.d(9, count);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(10, title);
        }
        for (Iterator it = bundles.iterator(); it.hasNext();) {
            ConfigBundle element = (ConfigBundle) it.next();
            size += CodedOutputStreamMicro.b(11, element);
        }
        if (hasRating) {
            size += CodedOutputStreamMicro.b(12) + 4;
        }
        if (hasImage) {
            size += CodedOutputStreamMicro.b(13, image);
        }
        for (Iterator it = comments.iterator(); it.hasNext();) {
            TextMessage element = (TextMessage) it.next();
            size += CodedOutputStreamMicro.b(14, element);
        }
        for (Iterator it = links.iterator(); it.hasNext();) {
            MessageBundle2 element = (MessageBundle2) it.next();
            size += CodedOutputStreamMicro.b(15, element);
        }
        if (hasCode) {
            size += CodedOutputStreamMicro.b(16, code);
        }
        if (hasActive) {
            // Under varint rules, the tags for fields 17 to 20 (136 to 160) take two bytes each.
            // So each of these flags costs one byte more than the field-8 boolean.
            size += CodedOutputStreamMicro.b(17) + 1;
        }
        if (hasFeatured) {
            size += CodedOutputStreamMicro.b(18) + 1;
        }
        if (hasPinned) {
            size += CodedOutputStreamMicro.b(19) + 1;
        }
        if (hasArchived) {
            size += CodedOutputStreamMicro.b(20) + 1;
        }
        if (hasDescription) {
            size += CodedOutputStreamMicro.b(21, description);
        }
        // Stored so that a() can return it on later calls without another pass over the twenty
        // slots.
        cachedSize = size;
        return size;
    }
}
