/*
 * Holds a record with four optional strings, two optional nested TransferMessage values, two
 * optional bools, and two repeated nested-message lists: CatalogEntry items and Range entries.
 * mergeFrom dispatches on protobuf wire tags and decodes each nested message through readMessage
 * into a fresh instance. writeTo emits the set fields and all list elements in field-number order
 * from 1 to 10. getSerializedSize mirrors writeTo to total the byte count and stores it in
 * memoizedSize for getCachedSize. Each tag is matched independently, so fields may arrive in any
 * order on the wire, but output always follows field order.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Catalog2 extends MessageMicro {

    private String title = "";
    private boolean hasTitle;
    private String author = "";
    private boolean hasAuthor;
    private String publisher = "";
    private boolean hasPublisher;
    private String url = "";
    private boolean hasUrl;
    /**
     * Null until a field 5 message is read. hasCover is set in the same step, so writeTo and
     * getSerializedSize only reach cover once it is non-null.
     */
    private TransferMessage cover = null;
    private boolean hasCover;
    private TransferMessage thumb = null;
    private boolean hasThumb;
    /**
     * Field 9 on the wire, although it is declared before rating, which is field 8. writeTo and
     * getSerializedSize both follow field numbers, not declaration order.
     */
    private boolean published = false;
    private boolean hasPublished;
    /**
     * Holds CatalogEntry elements for field 7. It starts as the immutable empty list and is
     * replaced by an ArrayList on the first add, since adding to the empty list would throw.
     */
    private List items = Collections.emptyList();
    private boolean rating = false;
    private boolean hasRating;
    /**
     * Holds Range elements for field 10 and is managed the same way as items.
     */
    private List entries = Collections.emptyList();
    /**
     * -1 until getSerializedSize runs. mergeFrom never clears it, so a size cached before a merge
     * stays stale until the next getSerializedSize.
     */
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    title = input.readString();
                    hasTitle = true;
                    break;
                case 18:
                    author = input.readString();
                    hasAuthor = true;
                    break;
                case 26:
                    publisher = input.readString();
                    hasPublisher = true;
                    break;
                case 34:
                    url = input.readString();
                    hasUrl = true;
                    break;
                case 42:
                    // A fresh instance for each occurrence means a second field 5 in the stream
                    // replaces the earlier cover rather than merging into it.
                    TransferMessage message = new TransferMessage();
                    input.readMessage(message);
                    cover = message;
                    hasCover = true;
                    break;
                case 50:
                    TransferMessage message2 = new TransferMessage();
                    input.readMessage(message2);
                    thumb = message2;
                    hasThumb = true;
                    break;
                case 58:
                    CatalogEntry entry = new CatalogEntry();
                    input.readMessage(entry);
                    // Elements append in stream order, so merging more data extends the list
                    // instead of replacing it.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(entry);
                    break;
                // 64 is field 8 with varint wire type, (8 << 3) | 0, read as rating. 72 below is
                // field 9, read as published.
                case 64:
                    rating = input.readBool();
                    hasRating = true;
                    break;
                case 72:
                    published = input.readBool();
                    hasPublished = true;
                    break;
                // 82 is field 10 with wire type 2, (10 << 3) | 2, and carries one Range per
                // occurrence.
                case 82:
                    Range range = new Range();
                    input.readMessage(range);
                    if (entries.isEmpty()) {
                        entries = new ArrayList();
                    }
                    entries.add(range);
                    break;
                default:
                    // Unrecognised tags go to skipField. A false result stops parsing and keeps
                    // what has been read.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle) {
            output.writeString(1, title);
        }
        if (hasAuthor) {
            output.writeString(2, author);
        }
        if (hasPublisher) {
            output.writeString(3, publisher);
        }
        if (hasUrl) {
            output.writeString(4, url);
        }
        if (hasCover) {
            output.writeMessage(5, cover);
        }
        if (hasThumb) {
            output.writeMessage(6, thumb);
        }
        // Each element becomes its own field 7 record, so n items produce n separate nested
        // messages and an empty list produces none.
        for (CatalogEntry entry2 : (List<CatalogEntry>) items) {
            output.writeMessage(7, entry2);
        }
        if (hasRating) {
            output.writeBool(8, rating);
        }
        if (hasPublished) {
            output.writeBool(9, published);
        }
        for (Range entry : (List<Range>) entries) {
            output.writeMessage(10, entry);
        }
    }

    /**
     * Returns the cached size when one is stored. Otherwise it computes and stores one through
     * getSerializedSize.
     */
    @Override
    public int getCachedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize < 0) {
            serializedSize = getSerializedSize();
        }
        return serializedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (hasTitle) {
            int computeStringSize = CodedOutputStreamMicro.computeStringSize(1, title);
            serializedSize = 0 + computeStringSize;
        }
        if (hasAuthor) {
            int computeStringSize2 = CodedOutputStreamMicro.computeStringSize(2, author);
            serializedSize += computeStringSize2;
        }
        if (hasPublisher) {
            int computeStringSize3 = CodedOutputStreamMicro.computeStringSize(3, publisher);
            serializedSize += computeStringSize3;
        }
        if (hasUrl) {
            int computeStringSize4 = CodedOutputStreamMicro.computeStringSize(4, url);
            serializedSize += computeStringSize4;
        }
        if (hasCover) {
            int computeMessageSize = CodedOutputStreamMicro.computeMessageSize(5, cover);
            serializedSize += computeMessageSize;
        }
        if (hasThumb) {
            int computeMessageSize2 = CodedOutputStreamMicro.computeMessageSize(6, thumb);
            serializedSize += computeMessageSize2;
        }
        // Worked example: two items whose computeMessageSize results are 6 and 9 add 15 to the
        // total.
        for (CatalogEntry catalogEntry : (List<CatalogEntry>) items) {
            int computeMessageSize3 = CodedOutputStreamMicro.computeMessageSize(7, catalogEntry);
            serializedSize += computeMessageSize3;
        }
        if (hasRating) {
            // tag plus one byte for the bool value
            int computeBoolSize = CodedOutputStreamMicro.computeTagSize(8) + 1;
            // When computeTagSize(8) is 1, each set bool adds 2 bytes, whether its value is true
            // or false.
            serializedSize += computeBoolSize;
        }
        if (hasPublished) {
            int computeBoolSize2 = CodedOutputStreamMicro.computeTagSize(9) + 1;
            serializedSize += computeBoolSize2;
        }
        // Ranges are summed the same way under field 10, and the finished total is cached before
        // it is returned.
        for (Object obj : entries) {
            int computeMessageSize4 = CodedOutputStreamMicro.computeMessageSize(10, (Range) obj);
            serializedSize += computeMessageSize4;
        }
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
