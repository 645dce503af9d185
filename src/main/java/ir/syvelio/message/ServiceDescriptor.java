/*
 * Holds a protobuf message of three repeated DocumentList fields (1 to 3), optional title and
 * subtitle strings (4, 5), optional header and footer CountedEntryList messages (6, 7) and a
 * repeated ResourceGroup (8). The parse loop maps each length-delimited tag to one field,
 * appending to lists and overwriting singular values as it sets their has-flags. The writer emits
 * fields in ascending number order, and b() adds the same terms in the same order and caches the
 * total for a(). All three must change together when a field is added.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceDescriptor extends ir.syvelio.protobuf.micro.c {
    /**
     * items, groups and sections hold the same element type and differ only by field number, so
     * the list a DocumentList sits in decides which field it is written under.
     */
    private List<DocumentList> items = Collections.emptyList();
    private List<DocumentList> groups = Collections.emptyList();
    private List<DocumentList> sections = Collections.emptyList();
    /**
     * Starts empty with hasTitle false; an empty title parsed from input still sets the flag and
     * is written back.
     */
    private String title = "";
    private boolean hasTitle;
    private String subtitle = "";
    private boolean hasSubtitle;
    private CountedEntryList header = null;
    private boolean hasHeader;
    private CountedEntryList footer = null;
    private boolean hasFooter;
    private List<ResourceGroup> widgets = Collections.emptyList();
    private int cachedSize = -1;

    // Reads known fields and skips others until input ends or a skip fails.
    @Override
    public final ir.syvelio.protobuf.micro.c a(final ir.syvelio.protobuf.micro.b_2 input) {
        while (true) {
            final int tag = input.a();
            // Every case tag has wire type 2: 10, 18 and 26 for fields 1 to 3, 34 and 42 for the
            // strings, 50 and 58 for header and footer, and 66 = (8 << 3) | 2 for widgets.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;

                case 10:
                    final DocumentList documentList = new DocumentList();
                    input.a(documentList);
                    // The first element swaps the immutable empty list for an ArrayList, because
                    // adding to the empty list would throw UnsupportedOperationException.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(documentList);
                    break;
                case 18:
                    final DocumentList documentList2 = new DocumentList();
                    input.a(documentList2);
                    if (this.groups.isEmpty()) {
                        this.groups = new ArrayList<>();
                    }
                    this.groups.add(documentList2);
                    break;
                case 26:
                    final DocumentList documentList3 = new DocumentList();
                    input.a(documentList3);
                    if (this.sections.isEmpty()) {
                        this.sections = new ArrayList<>();
                    }
                    this.sections.add(documentList3);
                    break;
                case 34:
                    this.title = input.e();
                    this.hasTitle = true;
                    break;
                case 42:
                    this.subtitle = input.e();
                    this.hasSubtitle = true;
                    break;
                case 50:
                    // Each occurrence builds a new CountedEntryList, so a repeated field 6 keeps
                    // only the last header.
                    final CountedEntryList countedList = new CountedEntryList();
                    input.a(countedList);
                    this.hasHeader = true;
                    this.header = countedList;
                    break;
                case 58:
                    final CountedEntryList countedList2 = new CountedEntryList();
                    input.a(countedList2);
                    this.hasFooter = true;
                    this.footer = countedList2;
                    break;
                case 66:
                    final ResourceGroup group = new ResourceGroup();
                    input.a(group);
                    if (this.widgets.isEmpty()) {
                        this.widgets = new ArrayList<>();
                    }
                    this.widgets.add(group);
                    break;
            }
        }
    }

    /**
     * Writes by field number rather than by the order tags arrived in, so input with strings
     * before lists comes out with the lists first; elements within a list keep their input order.
     */
    @Override
    public final void a(final CodedOutputStreamMicro outContainerRecord) throws IOException {
        for (final DocumentList b : this.items) {
            outContainerRecord.a(1, b);
        }
        for (final DocumentList b2 : this.groups) {
            outContainerRecord.a(2, b2);
        }
        for (final DocumentList b3 : this.sections) {
            outContainerRecord.a(3, b3);
        }
        if (this.hasTitle) {
            outContainerRecord.a(4, this.title);
        }
        if (this.hasSubtitle) {
            outContainerRecord.a(5, this.subtitle);
        }
        if (this.hasHeader) {
            outContainerRecord.a(6, this.header);
        }
        if (this.hasFooter) {
            outContainerRecord.a(7, this.footer);
        }
        for (final ResourceGroup b4 : this.widgets) {
            outContainerRecord.a(8, b4);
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
        for (final DocumentList b : this.items) {
            n += CodedOutputStreamMicro.b(1, b);
        }
        for (final DocumentList b2 : this.groups) {
            n += CodedOutputStreamMicro.b(2, b2);
        }
        for (final DocumentList b3 : this.sections) {
            n += CodedOutputStreamMicro.b(3, b3);
        }
        if (this.hasTitle) {
            n += CodedOutputStreamMicro.b(4, this.title);
        }
        if (this.hasSubtitle) {
            n += CodedOutputStreamMicro.b(5, this.subtitle);
        }
        if (this.hasHeader) {
            n += CodedOutputStreamMicro.b(6, this.header);
        }
        if (this.hasFooter) {
            n += CodedOutputStreamMicro.b(7, this.footer);
        }
        // Field 8 is last in both the writer and this sum; empty lists and unset flags add
        // nothing, so an instance with nothing parsed sizes to 0.
        for (final ResourceGroup b4 : this.widgets) {
            n += CodedOutputStreamMicro.b(8, b4);
        }
        return this.cachedSize = n;
    }
}
