/*
 * Holds one media entry: a float score, strings, four 64-bit numbers, nested TimeRange, Document,
 * ItemDetails and NamedValue messages, and a repeated list of strings. The parse loop fills each
 * field and sets its has-flag, and nested messages are parsed into fresh instances that replace
 * any earlier one. The write method emits flagged fields and every tag string in field order 1 to
 * 13, and b() sums matching sizes and caches the total for a().
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaItem extends MessageMicro {
	private boolean hasScore;
	private float score = 0.0F;
	private boolean hasTitle;
	private String title = "";
	private boolean hasCreated;
	private long created = 0L;
	private boolean hasRank;
	private long rank = 0L;
	private boolean hasUpdated;
	private long updated = 0L;
	private boolean hasCount;
	private long count = 0L;
	private boolean hasPrimary;
	private TimeRange primary = null;
	private boolean hasSecondary;
	private TimeRange secondary = null;
	/**
	 * Starts as the immutable empty list; the first parsed string swaps in an ArrayList.
	 */
	private List tags = Collections.emptyList();
	private boolean hasSummary;
	private String summary = "";
	private boolean hasHeader;
	private Document header = null;
	private boolean hasDetails;
	private ItemDetails details = null;
	private boolean hasOwner;
	private NamedValue owner = null;
	private int memoizedSize;

	public MediaItem() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 13:
                    // Tag 13 is field 1 with wire type 5, a 32-bit value, and Float.intBitsToFloat
                    // turns those bits into the score.
                    float value = Float.intBitsToFloat(input.i());
					hasScore = true;
                    score = value;
				break;
			case 18:
					title = input.e();
				hasTitle = true;
				break;
			case 40:
					created = input.h();
				hasCreated = true;
				break;
			case 104:
					rank = input.b();
				hasRank = true;
				break;
			case 48:
					updated = input.h();
				hasUpdated = true;
				break;
			case 96:
					count = input.h();
				hasCount = true;
				break;
			case 58:
				TimeRange primaryRange = new TimeRange();
					input.a(primaryRange);
				hasPrimary = true;
				primary = primaryRange;
				break;
			case 66:
				TimeRange secondaryRange = new TimeRange();
					input.a(secondaryRange);
				hasSecondary = true;
				secondary = secondaryRange;
				break;
			case 82:
				// A null string throws NullPointerException before it can enter the list, so tags
				// never holds null.
				String tag_ = input.e();
					if (tag_ == null)
						throw new NullPointerException();
					if (tags.isEmpty())
						tags = new ArrayList();
					tags.add(tag_);
				break;
			case 90:
					summary = input.e();
				hasSummary = true;
				break;
			case 26:
				// A later field-3 occurrence replaces header with a new Document rather than
				// merging into the old one.
				Document headerDocument = new Document();
					input.a(headerDocument);
				hasHeader = true;
				header = headerDocument;
				break;
			case 34:
				ItemDetails itemDetails = new ItemDetails();
					input.a(itemDetails);
				hasDetails = true;
				details = itemDetails;
				break;
			case 74:
				NamedValue ownerValue = new NamedValue();
					input.a(ownerValue);
				hasOwner = true;
				owner = ownerValue;
				break;
			default:
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		if (hasScore) {
			dst.a(1, score);
		}
		if (hasTitle) {
					dst.a(2, title);
		}
		if (hasHeader) {
			dst.a(3, header);
		}
		if (hasDetails) {
			dst.a(4, details);
		}
		// Each long written with dst.b is sized with e in b(), and each one written with dst.a is
		// sized with d; keep those pairs together when changing a field.
		if (hasCreated) {
			dst.b(5, created);
		}
		if (hasUpdated) {
			dst.a(6, updated);
		}
		if (hasPrimary) {
			dst.a(7, primary);
		}
		if (hasSecondary) {
			dst.a(8, secondary);
		}
		if (hasOwner) {
			dst.a(9, owner);
		}
        // The for-update clause writes each string as field 10 after the body fetches it, which
        // keeps list order.
        String tag;
		for (Iterator iter = tags.iterator(); iter.hasNext(); dst.a(10,
                tag)) {
			tag = (String) iter.next();
		}

		if (hasSummary) {
					dst.a(11, summary);
		}
		if (hasCount) {
			dst.a(12, count);
		}
		if (hasRank) {
			dst.b(13, rank);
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
		float score_;
		if (hasScore) {
            // A float always takes four bytes after its tag.
            score_ = score;
			size += 4 + CodedOutputStreamMicro.b(1);
		}
		if (hasTitle) {
			size += CodedOutputStreamMicro.b(2, title);
		}
		if (hasHeader) {
			size += CodedOutputStreamMicro.b(3, header);
		}
		if (hasDetails) {
			size += CodedOutputStreamMicro.b(4, details);
		}
		if (hasCreated) {
			size += CodedOutputStreamMicro.e(5, created);
		}
        if (hasUpdated) {
            size += CodedOutputStreamMicro.d(6, updated);
        }
		if (hasPrimary) {
			size += CodedOutputStreamMicro.b(7, primary);
		}
		if (hasSecondary) {
			size += CodedOutputStreamMicro.b(8, secondary);
		}
		if (hasOwner) {
			size += CodedOutputStreamMicro.b(9, owner);
		}
		String element;
		// Repeated strings are summed per element, then get one key byte each because tag 82 is
		// below 128; if a(element) gives 6 for each of three tags, the total is 18 plus 3, so 21.
		int tagsSize = 0;
		for (Iterator iter = tags.iterator(); iter.hasNext(); tagsSize += CodedOutputStreamMicro
                .a(element)) {
			element = (String) iter.next();
		}

        size += tagsSize;
        size += 1 * tags.size();
		if (hasSummary) {
			size += CodedOutputStreamMicro.b(11, summary);
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(12, count);
		}
		if (hasRank) {
			size += CodedOutputStreamMicro.e(13, rank);
		}
		memoizedSize = size;
		return size;
	}

}
