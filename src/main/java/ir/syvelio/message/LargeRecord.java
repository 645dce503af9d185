/*
 * Maps a protobuf message with twelve field numbers from 1 to 13, with no field 5, onto scalar
 * ints, strings, nested Color2 and Catalog messages, and repeated strings, ints and Item messages.
 * The parse loop dispatches on the wire tag and sets each singular value together with its
 * has-flag. The writer emits fields in ascending number order, guarded by those flags, and b()
 * follows the same order and guards. Adding or changing a field means updating all three, and a()
 * reuses the size once b() has stored it.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LargeRecord extends ir.syvelio.protobuf.micro.c {
    private int type = 0;
    private boolean hasType;
    private int version = 0;
    private boolean hasVersion;
    /**
     * Repeated fields start as the immutable empty list and become an ArrayList on the first
     * parsed element, because adding to the empty list would throw UnsupportedOperationException.
     */
    private List<String> tags = Collections.emptyList();
    private List<Integer> codes = Collections.emptyList();
    private List<Item> children = Collections.emptyList();
    private String name = "";
    private boolean hasName;
    private List<Integer> flags = Collections.emptyList();
    private Catalog details = null;
    private boolean hasDetails;
    private String label = "";
    /**
     * hasExtra is the presence flag for label, field 7, not for a separate value.
     */
    private boolean hasExtra;
    private Color2 option = null;
    private boolean hasOption;
    private int rank = 0;
    private boolean hasRank;
    private int limit = 0;
    private boolean hasLimit;
    private int cachedSize = -1;

    // Reads known fields and skips others until input ends or a skip fails.
    @Override
    public final ir.syvelio.protobuf.micro.c a(final ir.syvelio.protobuf.micro.b_2 input) {
        while (true) {
            final int tag = input.a();
            // Each case label is a protobuf tag, the field number shifted left by three plus the
            // wire type: 8 is field 1 as a varint, 26 is field 3 length-delimited, 106 is (13 <<
            // 3) | 2.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;

                case 8:
                    this.type = input.g();
                    this.hasType = true;
                    break;
                case 16:
                    this.version = input.g();
                    this.hasVersion = true;
                    break;
                case 26:
                    final String s = input.e();
                    // A null from the reader stops the parse with NullPointerException, and the
                    // fields read before it stay in place.
                    if (s == null) {
                        throw new NullPointerException();
                    }
                    if (this.tags.isEmpty()) {
                        this.tags = new ArrayList<>();
                    }
                    this.tags.add(s);
                    break;
                // codes and flags take one value per tag, so each occurrence of tag 32 or 48
                // appends one entry; field 5, as tag 40 or 42, has no case and goes to the default
                // branch.
                case 32:
                    final int c = input.c();
                    if (this.codes.isEmpty()) {
                        this.codes = new ArrayList<>();
                    }
                    this.codes.add(Integer.valueOf(c));
                    break;
                case 48:
                    final int c2 = input.c();
                    if (this.flags.isEmpty()) {
                        this.flags = new ArrayList<>();
                    }
                    this.flags.add(Integer.valueOf(c2));
                    break;
                case 58:
                    this.label = input.e();
                    this.hasExtra = true;
                    break;
                // A second occurrence of a singular message field replaces the earlier object with
                // a freshly parsed one, so the earlier contents are dropped, not merged.
                case 66:
                    final Color2 color2 = new Color2();
                    input.a(color2);
                    this.hasOption = true;
                    this.option = color2;
                    break;
                case 72:
                    this.rank = input.c();
                    this.hasRank = true;
                    break;
                case 80:
                    this.limit = input.c();
                    this.hasLimit = true;
                    break;
                case 90:
                    final Catalog catalog = new Catalog();
                    input.a(catalog);
                    this.hasDetails = true;
                    this.details = catalog;
                    break;
                case 98:
                    final Item item = new Item();
                    input.a(item);
                    if (this.children.isEmpty()) {
                        this.children = new ArrayList<>();
                    }
                    this.children.add(item);
                    break;
                case 106:
                    this.name = input.e();
                    this.hasName = true;
                    break;
            }
        }
    }

    /**
     * Writes each flagged singular field and every list element under its field number in
     * ascending order; a value parsed as its default, such as 0 or an empty string, is still
     * written because only the has-flag is checked.
     */
    @Override
    public final void a(final CodedOutputStreamMicro cosContainerRecord) throws IOException {
        if (this.hasType) {
            cosContainerRecord.a(1, this.type);
        }
        if (this.hasVersion) {
            cosContainerRecord.a(2, this.version);
        }
        for (final String s : this.tags) {
            cosContainerRecord.a(3, s);
        }
        for (final Integer n : this.codes) {
            cosContainerRecord.a(4, n);
        }
        for (final Integer n2 : this.flags) {
            cosContainerRecord.a(6, n2);
        }
        if (this.hasExtra) {
            cosContainerRecord.a(7, this.label);
        }
        if (this.hasOption) {
            cosContainerRecord.a(8, this.option);
        }
        if (this.hasRank) {
            cosContainerRecord.a(9, this.rank);
        }
        if (this.hasLimit) {
            cosContainerRecord.a(10, this.limit);
        }
        if (this.hasDetails) {
            cosContainerRecord.a(11, this.details);
        }
        for (final Item b : this.children) {
            cosContainerRecord.a(12, b);
        }
        if (this.hasName) {
            cosContainerRecord.a(13, this.name);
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

    // Computes the serialized size and caches it; repeated fields add one tag byte per element.
    @Override
    public final int b() {
        int n = 0;
        if (this.hasType) {
            n += CodedOutputStreamMicro.d(1, this.type);
        }
        if (this.hasVersion) {
            n += CodedOutputStreamMicro.d(2, this.version);
        }
        // The per-element sums for tags, codes and flags leave out the tag, which the per-list
        // term adds back: tags 26, 32 and 48 are all below 128 and so fit one varint byte. With
        // two strings and three codes, that term adds 2 + 3 = 5 bytes.
        int n2 = 0;
        for (final String s : this.tags) {
            n2 += CodedOutputStreamMicro.a(s);
        }
        int n3 = n + n2 + 1 * this.tags.size();
        int n4 = 0;
        for (final Integer n5 : this.codes) {
            n4 += CodedOutputStreamMicro.a(n5);
        }
        int n6 = n3 + n4 + 1 * this.codes.size();
        int n7 = 0;
        for (final Integer n8 : this.flags) {
            n7 += CodedOutputStreamMicro.a(n8);
        }
        int n9 = n6 + n7 + 1 * this.flags.size();
        // From here each guarded field adds a term that carries its own field number, in the
        // writer's order from field 7 to 13.
        if (this.hasExtra) {
            n9 += CodedOutputStreamMicro.b(7, this.label);
        }
        if (this.hasOption) {
            n9 += CodedOutputStreamMicro.b(8, this.option);
        }
        if (this.hasRank) {
            n9 += CodedOutputStreamMicro.d(9, this.rank);
        }
        if (this.hasLimit) {
            n9 += CodedOutputStreamMicro.d(10, this.limit);
        }
        if (this.hasDetails) {
            n9 += CodedOutputStreamMicro.b(11, this.details);
        }
        for (final Item b : this.children) {
            n9 += CodedOutputStreamMicro.b(12, b);
        }
        if (this.hasName) {
            n9 += CodedOutputStreamMicro.b(13, this.name);
        }
        return this.cachedSize = n9;
    }
}
