/*
 * Holds a record with twelve optional single fields (strings, a byte payload, a double rating and
 * two booleans) and two repeated lists of Section and Link messages. The parse loop fills them
 * case by case and sets each field's has-flag. The write method emits flagged fields and every
 * list element in field order 1 to 14. b() adds up the same parts in a different order, which does
 * not change the sum, and stores it for a().
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document extends MessageMicro {
	private boolean hasTitle;
	private String title = "";
	private boolean hasSubtitle;
	private String subtitle = "";
	private boolean hasUrl;
	private String url = "";
	private boolean hasImageUrl;
	private String imageUrl = "";
	private boolean hasDescription;
	private boolean hasAuthor;
	private String author = "";
	private boolean hasFeatured;
	/**
	 * Both lists start as the shared immutable empty list and are swapped for an ArrayList when
	 * their first element is parsed.
	 */
	private List sections = Collections.emptyList();
	private List links = Collections.emptyList();
	private boolean hasPayload;
	private ByteStringMicro payload;
	private boolean hasCategory;
	private String category = "";
	private boolean hasSource;
	private String source = "";
	private boolean hasRating;
	private double rating = 0.0;
	private boolean hasEnabled;
	private boolean enabled = false;
	private boolean featured;
	private String description;
	/**
	 * Minus one until b() first runs; a() uses this to compute the size only once.
	 */
	private int memoizedSize;

	public Document() {
		description = "";
		// The payload starts as the library's shared ByteStringMicro.EMPTY value rather than null, so
		// sizing never sees a null.
		payload = ByteStringMicro.EMPTY;
		featured = false;
        memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
					title = input.e();
				hasTitle = true;
				break;
			case 18:
					subtitle = input.e();
				hasSubtitle = true;
				break;
			case 26:
					url = input.e();
				hasUrl = true;
				break;
			case 34:
					imageUrl = input.e();
				hasImageUrl = true;
				break;
			case 42:
				// Each field-5 occurrence parses into a fresh Section appended in arrival order.
				Section section = new Section();
					input.a(section);
					if (sections.isEmpty())
						sections = new ArrayList();
					sections.add(section);
				break;
			case 50:
				Link link = new Link();
					input.a(link);
					if (links.isEmpty())
						links = new ArrayList();
					links.add(link);
				break;
			case 58:
					// Payload is replaced by whatever input.f returns, so a later field 7
					// overwrites an earlier one.
					payload = input.f();
				hasPayload = true;
				break;
			case 66:
					author = input.e();
				hasAuthor = true;
				break;
			case 74:
					category = input.e();
				hasCategory = true;
				break;
			case 90:
					source = input.e();
				hasSource = true;
				break;
			// Tag 81 is field 10 with wire type 1, a 64-bit value, and Double.longBitsToDouble
			// turns those bits into the rating. Cases are listed out of field order, which is
			// harmless because the switch matches exact values.
			case 81:
                    double value = Double.longBitsToDouble(input.j());
					hasRating = true;
                    rating = value;
				break;
			case 112:
					enabled = input.d();
				hasEnabled = true;
				break;
			case 98:
					description = input.e();
				hasDescription = true;
				break;
			case 104:
					featured = input.d();
				hasFeatured = true;
				break;
			default:
				if (!input.b(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		if (hasTitle) {
					dst.a(1, title);
		}
		if (hasSubtitle) {
					dst.a(2, subtitle);
		}
		if (hasUrl) {
					dst.a(3, url);
		}
		if (hasImageUrl) {
					dst.a(4, imageUrl);
		}
		// The for-update clause runs after the body, so each section is fetched first and then
		// written as field 5.
		Section section;
		for (Iterator iter = sections.iterator(); iter.hasNext(); dst
				.a(5, section)) {
					section = (Section) iter.next();
		}

		Link link;
		for (Iterator iter1 = links.iterator(); iter1.hasNext(); dst.a(6,
                link)) {
					link = (Link) iter1.next();
		}

		if (hasPayload) {
					dst.a(7, payload);
		}
		if (hasAuthor) {
					dst.a(8, author);
		}
		if (hasCategory) {
					dst.a(9, category);
		}
		// The rating is written after category and before source so that field numbers stay
		// ascending.
		if (hasRating) {
            double rating_ = rating;
			dst.a(10, rating_);
		}
		if (hasSource) {
			dst.a(11, source);
		}
		if (hasDescription) {
					dst.a(12, description);
		}
		if (hasFeatured) {
			boolean featured_ = featured;
			dst.a(13, featured_);
		}
		if (hasEnabled) {
            boolean enabled_ = enabled;
			dst.a(14, enabled_);
		}
	}

	@Override
	public final int a() {
		if (memoizedSize < 0)
			b();
		return memoizedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		// Each string field is counted through CodedOutputStreamMicro.b with the same field number
		// its dst.a call uses in the write method.
		if (hasTitle) {
			size += CodedOutputStreamMicro.b(1, title);
		}
		if (hasSubtitle) {
			size += CodedOutputStreamMicro.b(2, subtitle);
		}
		if (hasUrl) {
			size += CodedOutputStreamMicro.b(3, url);
		}
		if (hasImageUrl) {
			size += CodedOutputStreamMicro.b(4, imageUrl);
		}
		Section element;
		for (Iterator iter = sections.iterator(); iter.hasNext(); size += CodedOutputStreamMicro
                .b(5, element)) {
					element = (Section) iter.next();
		}

		Link element1;
		for (Iterator iter1 = links.iterator(); iter1.hasNext(); size += CodedOutputStreamMicro
                .b(6, element1)) {
					element1 = (Link) iter1.next();
		}

		if (hasPayload) {
			size += CodedOutputStreamMicro.b(7, payload);
		}
		if (hasAuthor) {
			size += CodedOutputStreamMicro.b(8, author);
		}
		if (hasSource) {
			size += CodedOutputStreamMicro.b(11, source);
		}
		double rating_;
		// Fixed-width values count their bytes directly: 8 for the double here and 1 for each
		// boolean below, each added to CodedOutputStreamMicro.b of the field number.
		if (hasRating) {
            rating_ = rating;
			size += 8 + CodedOutputStreamMicro.b(10);
		}
		if (hasCategory) {
			size += CodedOutputStreamMicro.b(9, category);
		}
		if (hasDescription) {
					size += CodedOutputStreamMicro.b(12, description);
		}
		boolean featured_;
		if (hasFeatured) {
            featured_ = featured;
			size += 1 + CodedOutputStreamMicro.b(13);
		}
		boolean enabled_;
		if (hasEnabled) {
            enabled_ = enabled;
			size += 1 + CodedOutputStreamMicro.b(14);
		}
		memoizedSize = size;
		return size;
	}

}
