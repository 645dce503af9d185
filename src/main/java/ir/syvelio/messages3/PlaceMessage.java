/*
 * Carries eight optional strings, three optional ints and two repeated string lists as a protobuf
 * micro message. mergeFrom dispatches on each tag and stores values mostly through setters, which
 * raise a per-field presence flag. writeTo and b() then include only the flagged fields plus every
 * list element, in ascending field-number order, and a() returns the size cached by b(). Field
 * numbers 3, 6 and 7 are neither read nor written, so their tags fall to the default branch.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceMessage extends MessageMicro {
    /**
     * Presence flag: the title is written only after setTitle has run, even when it was set to the
     * empty string.
     */
    private boolean hasTitle;

    private String title = "";

    
    private boolean hasLink;

    private String link = "";

    
    /**
     * Repeated field 5; it keeps the shared empty list until addTag first adds a value.
     */
    private List tags = Collections.emptyList();

    
    private boolean hasSummary;

    private String summary = "";

    
    private boolean hasAuthor;

    private String author = "";

    
    private boolean hasSubtitle;

    private String subtitle = "";

    
    private boolean hasSource;

    private String source = "";

    
    private boolean hasCategory;

    private String category = "";

    
    private boolean hasPageCount;

    private int pageCount = 0;

    
    private boolean hasVersion;

    private int version = 0;

    
    private boolean hasRank;

    private int rank = 0;

    
    /**
     * Repeated field 15, filled only by mergeFrom; like tags, it starts as the immutable empty
     * list.
     */
    private List notes = Collections.emptyList();

    
    private boolean hasNote;

    private String note = "";

    
    /**
     * Encoded size from the last b() call; minus one until b() first runs.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Each case is a protobuf tag, the field number times eight plus the wire type. For
            // example, 10 is field 1 with type 2 (length-delimited), 96 is field 12 with type 0
            // (varint) and 130 is field 16 with type 2. A repeated singular field overwrites the
            // earlier value through its setter.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 10:
                    setTitle(input.e());
                    break;
                case 18:
                    setSubtitle(input.e());
                    break;
                case 34:
                    setLink(input.e());
                    break;
                case 42:
                    addTag(input.e());
                    break;
                case 66:
                    setSummary(input.e());
                    break;
                case 74:
                    setAuthor(input.e());
                    break;
                case 82:
                    setSource(input.e());
                    break;
                case 90:
                    setCategory(input.e());
                    break;
                case 96:
                    setPageCount(input.g());
                    break;
                case 104:
                    setVersion(input.g());
                    break;
                case 112:
                    setRank(input.g());
                    break;
                case 122:
                    String value = input.e();
                    // A null from input.e() becomes a NullPointerException before it can reach the
                    // list, matching the check in addTag.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (notes.isEmpty()) {
                        notes = new ArrayList();
                    }
                    notes.add(value);
                    break;
                case 130:
                    setNote(input.e());
                    break;
            }
        }
    }

    /**
     * Like every setter here, it raises the presence flag so that writeTo and b() include the
     * field, and it returns this so calls can chain.
     */
    public final PlaceMessage setTitle(String title) {
        hasTitle = true;
        this.title = title;
        return this;
    }

    public final PlaceMessage setLink(String link) {
        hasLink = true;
        this.link = link;
        return this;
    }

    /**
     * Rejects null with NullPointerException, then replaces the immutable empty list with an
     * ArrayList on the first add so that later adds succeed.
     */
    public final PlaceMessage addTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (tags.isEmpty()) {
            tags = new ArrayList();
        }
        tags.add(value);
        return this;
    }

    public final PlaceMessage setSummary(String summary) {
        hasSummary = true;
        this.summary = summary;
        return this;
    }

    public final PlaceMessage setAuthor(String author) {
        hasAuthor = true;
        this.author = author;
        return this;
    }

    public final PlaceMessage setSubtitle(String subtitle) {
        hasSubtitle = true;
        this.subtitle = subtitle;
        return this;
    }

    public final PlaceMessage setSource(String source) {
        hasSource = true;
        this.source = source;
        return this;
    }

    public final PlaceMessage setCategory(String category) {
        hasCategory = true;
        this.category = category;
        return this;
    }

    public final PlaceMessage setPageCount(int pageCount) {
        hasPageCount = true;
        this.pageCount = pageCount;
        return this;
    }

    public final PlaceMessage setVersion(int version) {
        hasVersion = true;
        this.version = version;
        return this;
    }

    public final PlaceMessage setRank(int rank) {
        hasRank = true;
        this.rank = rank;
        return this;
    }

    public final PlaceMessage setNote(String note) {
        hasNote = true;
        this.note = note;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending number order (1, 2, 4, 5, then 8 to 16), not in declaration
        // order; b() follows the same order and must count exactly what is written here.
        if (hasTitle) {
            output.a(1, title);
        }
        if (hasSubtitle) {
            output.a(2, subtitle);
        }
        if (hasLink) {
            output.a(4, link);
        }
        // Each tag is written as its own field 5 entry, so an empty list writes nothing.
        for (String element : (List<String>) tags) {
            output.a(5, element);
        }
        if (hasSummary) {
            output.a(8, summary);
        }
        if (hasAuthor) {
            output.a(9, author);
        }
        if (hasSource) {
            output.a(10, source);
        }
        if (hasCategory) {
            output.a(11, category);
        }
        if (hasPageCount) {
            output.a(12, pageCount);
        }
        if (hasVersion) {
            output.a(13, version);
        }
        if (hasRank) {
            output.a(14, rank);
        }
        for (String element : (List<String>) notes) {
            output.a(15, element);
        }
        if (hasNote) {
            output.a(16, note);
        }
    }

    /**
     * Runs b() only while the cached size is still minus one; after that the stored value is
     * returned until b() runs again, since no setter or merge touches cachedSize.
     */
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
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(1, title);
        }
        if (hasSubtitle) {
            size += CodedOutputStreamMicro.b(2, subtitle);
        }
        if (hasLink) {
            size += CodedOutputStreamMicro.b(4, link);
        }
        // Repeated fields are sized in two parts: dataSize sums CodedOutputStreamMicro.a over the
        // elements, then the tag bytes are added. Tag 42 for field 5 is under 128, so two tags add
        // 2 bytes.
        int dataSize = 0;
        for (String element : (List<String>) tags) {
            dataSize += CodedOutputStreamMicro.a(element);
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * tags.size();
        if (hasSummary) {
            size += CodedOutputStreamMicro.b(8, summary);
        }
        if (hasAuthor) {
            size += CodedOutputStreamMicro.b(9, author);
        }
        if (hasSource) {
            size += CodedOutputStreamMicro.b(10, source);
        }
        if (hasCategory) {
            size += CodedOutputStreamMicro.b(11, category);
        }
        if (hasPageCount) {
            size += CodedOutputStreamMicro.d(12, pageCount);
        }
        if (hasVersion) {
            size += CodedOutputStreamMicro.d(13, version);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.d(14, rank);
        }
        // dataSize is reset so that notes start from zero; field 15's tag 122 is under 128, so
        // again each element takes one tag byte.
        dataSize = 0;
        for (String element : (List<String>) notes) {
            dataSize += CodedOutputStreamMicro.a(element);
        }
        size += dataSize;
        size += 1 * notes.size();
        if (hasNote) {
            size += CodedOutputStreamMicro.b(16, note);
        }
        cachedSize = size;
        return size;
    }
}
