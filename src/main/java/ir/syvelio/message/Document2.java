/*
 * Holds a record of 35 numbered fields that a(in) fills from its argument, a(out) hands to out and
 * b() measures. Every field except tags pairs a value with a has-flag. Reading a field sets its
 * flag, and both the writer and the sizer test only the flag, so a field read with its default
 * value is still emitted while one never read is skipped. Tags, number 22, is the only repeated
 * field and is emitted once per element. a() returns the size that b() caches in memoizedSize, so
 * b() must agree with a(out) field for field.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

/**
 * Field numbers passed to out in a(out) and to the sizer in b() must match the numbers encoded in
 * the case labels of a(in); changing one side alone makes written data come back under a different
 * field or fall into the default branch.
 */
public final class Document2 extends ir.syvelio.protobuf.micro.c {

	/**
	 * Has-flags start false and only a(in) sets them; no code in this class clears one, so once
	 * set a field is written on every later a(out).
	 */
	private boolean hasName;
	private java.lang.String name = "";
	private boolean hasTitle;
	private java.lang.String title = "";
	private boolean hasAuthor;
	private java.lang.String author = "";
	private boolean hasDescription;
	private java.lang.String description = "";
	private boolean hasScore;
	private double score = 0D;
	private boolean hasRating;
	private double rating = 0D;
	private boolean hasUrl;
	private java.lang.String url = "";
	private boolean hasImageUrl;
	private java.lang.String imageUrl = "";
	private boolean hasCategory;
	private java.lang.String category = "";
	private boolean hasSubtitle;
	private java.lang.String subtitle = "";
	private boolean hasPublisher;
	private java.lang.String publisher = "";
	private boolean hasLanguage;
	private java.lang.String language = "";
	private boolean hasVersion;
	private java.lang.String version = "";
	private boolean hasPlatform;
	private java.lang.String platform = "";
	private boolean hasRegion;
	private java.lang.String region = "";
	private boolean hasCountry;
	private java.lang.String country = "";
	private boolean hasTimezone;
	private java.lang.String timezone = "";
	private boolean hasFormat;
	private java.lang.String format = "";
	private boolean hasWidth;
	private int width = 0;
	private boolean hasHeight;
	private int height = 0;
	private boolean hasColor;
	private java.lang.String color = "";
	/**
	 * Starts as the shared immutable Collections.emptyList(), which rejects add; a(in) swaps in an
	 * ArrayList before appending the first element.
	 */
	private java.util.List<ir.syvelio.message.NamedValueMessage> tags = java.util.Collections.emptyList();
	private boolean hasSource;
	private java.lang.String source = "";
	private boolean hasGenre;
	private java.lang.String genre = "";
	private boolean hasSeries;
	private java.lang.String series = "";
	private boolean hasKeyword;
	private java.lang.String keyword = "";
	private boolean hasOwner;
	private java.lang.String owner = "";
	private boolean hasNotes;
	private java.lang.String notes = "";
	private boolean hasWeight;
	private double weight = 0D;
	private boolean hasPrice;
	private double price = 0D;
	private boolean hasDetails;
	/**
	 * Stays null until a field-31 entry is read, and hasDetails becomes true in the same step, so
	 * the flag checks in a(out) and b() keep the null from being passed on; the same holds for
	 * summary and extra.
	 */
	private ir.syvelio.message.TaggedStringList details = null;
	private boolean hasCode;
	private java.lang.String code = "";
	private boolean hasSummary;
	private ir.syvelio.message.PagingOptions summary = null;
	private boolean hasExtra;
	private ir.syvelio.message.LongPairMessage extra = null;
	private boolean hasArchived;
	private boolean archived = false;
	/**
	 * Loops until in.a() yields 0, storing each recognised value and setting its flag, then
	 * returns this. Case labels are the field number times eight plus a wire type, as the trailing
	 * comments show: 58 = 7*8+2 for the text url, 41 = 5*8+1 for the double score, 160 = 20*8+0
	 * for the int height. Their order in the switch does not matter.
	 */
	@java.lang.Override
	public final ir.syvelio.protobuf.micro.c a(
			final ir.syvelio.protobuf.micro.b_2 in) {
		while (true) {
			int n = in.a();
			switch (n) {
				case 0:
					return this;
				// A second label for the same singular field overwrites the first, so the last
				// occurrence in the input wins.
				case 58: { // 7
					java.lang.String text = in.e();
					hasUrl = true;
					url = text;
					break;
				}
				case 82: { // 10
					java.lang.String text = in.e();
					hasSubtitle = true;
					subtitle = text;
					break;
				}
				case 74: { // 9
					java.lang.String text = in.e();
					hasCategory = true;
					category = text;
					break;
				}
				case 90: { // 11
					java.lang.String text = in.e();
					hasPublisher = true;
					publisher = text;
					break;
				}
				case 18: { // 2
					java.lang.String text = in.e();
					hasTitle = true;
					title = text;
					break;
				}
				case 194: { // 24
					java.lang.String text = in.e();
					hasGenre = true;
					genre = text;
					break;
				}
				case 146: { // 18
					java.lang.String text = in.e();
					hasFormat = true;
					format = text;
					break;
				}
				case 280: { // 35
					boolean v = in.d();
					hasArchived = true;
					archived = v;
					break;
				}
				case 250: { // 31
					// Each field-31 entry builds a fresh TaggedStringList and replaces details
					// rather than merging into it, so only the last entry's content survives.
					ir.syvelio.message.TaggedStringList item = new ir.syvelio.message.TaggedStringList();
					in.a(item);
					hasDetails = true;
					details = item;
					break;
				}
				case 114: { // 14
					java.lang.String text = in.e();
					hasPlatform = true;
					platform = text;
					break;
				}
				case 10: { // 1
					java.lang.String text = in.e();
					hasName = true;
					name = text;
					break;
				}
				case 186: { // 23
					java.lang.String text = in.e();
					hasSource = true;
					source = text;
					break;
				}
				case 266: { // 33
					ir.syvelio.message.PagingOptions item = new ir.syvelio.message.PagingOptions();
					in.a(item);
					hasSummary = true;
					summary = item;
					break;
				}
				case 130: { // 16
					java.lang.String text = in.e();
					hasCountry = true;
					country = text;
					break;
				}
				case 98: { // 12
					java.lang.String text = in.e();
					hasLanguage = true;
					language = text;
					break;
				}
				case 233: { // 29
					// Double.longBitsToDouble reinterprets the raw 64-bit pattern from in.j()
					// instead of converting a number, e.g. 0x3FF0000000000000 becomes 1.0.
					double v = java.lang.Double.longBitsToDouble(in.j());
					hasWeight = true;
					weight = v;
					break;
				}
				case 26: { // 3
					java.lang.String text = in.e();
					hasAuthor = true;
					author = text;
					break;
				}
				case 170: { // 21
					java.lang.String text = in.e();
					hasColor = true;
					color = text;
					break;
				}
				case 49: { // 6
					double v = java.lang.Double.longBitsToDouble(in.j());
					hasRating = true;
					rating = v;
					break;
				}
				case 258: { // 32
					java.lang.String text = in.e();
					hasCode = true;
					code = text;
					break;
				}
				case 138: { // 17
					java.lang.String text = in.e();
					hasTimezone = true;
					timezone = text;
					break;
				}
				case 210: { // 26
					java.lang.String text = in.e();
					hasKeyword = true;
					keyword = text;
					break;
				}
				case 202: { // 25
					java.lang.String text = in.e();
					hasSeries = true;
					series = text;
					break;
				}
				case 41: { // 5
					double v = java.lang.Double.longBitsToDouble(in.j());
					hasScore = true;
					score = v;
					break;
				}
				case 178: { // 22
					ir.syvelio.message.NamedValueMessage item = new ir.syvelio.message.NamedValueMessage();
					in.a(item);
					// True only while tags is still the shared empty list: once the ArrayList
					// holds an element it never becomes empty here, so later entries append to the
					// same list in arrival order.
					if (tags.isEmpty()) {
						tags = new java.util.ArrayList<ir.syvelio.message.NamedValueMessage>();
					}
					tags.add(item);
					break;
				}
				case 122: { // 15
					java.lang.String text = in.e();
					hasRegion = true;
					region = text;
					break;
				}
				case 241: { // 30
					double v = java.lang.Double.longBitsToDouble(in.j());
					hasPrice = true;
					price = v;
					break;
				}
				case 226: { // 28
					java.lang.String text = in.e();
					hasNotes = true;
					notes = text;
					break;
				}
				case 160: { // 20
					int v = in.g();
					hasHeight = true;
					height = v;
					break;
				}
				case 218: { // 27
					java.lang.String text = in.e();
					hasOwner = true;
					owner = text;
					break;
				}
				case 152: { // 19
					int v = in.g();
					hasWidth = true;
					width = v;
					break;
				}
				case 106: { // 13
					java.lang.String text = in.e();
					hasVersion = true;
					version = text;
					break;
				}
				case 274: { // 34
					ir.syvelio.message.LongPairMessage item = new ir.syvelio.message.LongPairMessage();
					in.a(item);
					hasExtra = true;
					extra = item;
					break;
				}
				case 66: { // 8
					java.lang.String text = in.e();
					hasImageUrl = true;
					imageUrl = text;
					break;
				}
				case 34: { // 4
					java.lang.String text = in.e();
					hasDescription = true;
					description = text;
					break;
				}
				// Any other label ends up here, including a known field number with an unexpected
				// wire type, such as 56 = 7*8+0 for field 7; a false result from in.b(n) returns
				// this with the fields read so far.
				default: {
					if (!in.b(n))
						return this;
					break;
				}
			}
		}
	}
	/**
	 * Emits set fields in ascending number order whatever order they arrived in, and skips any
	 * field whose flag is false; tags has no flag, so an empty list contributes nothing and each
	 * element goes out under number 22.
	 */
	@java.lang.Override
	public final void a(final CodedOutputStreamMicro out)
			throws java.io.IOException {
		if (hasName) {
			out.a(1, name);
		}
		if (hasTitle) {
			out.a(2, title);
		}
		if (hasAuthor) {
			out.a(3, author);
		}
		if (hasDescription) {
			out.a(4, description);
		}
		if (hasScore) {
			out.a(5, score);
		}
		if (hasRating) {
			out.a(6, rating);
		}
		if (hasUrl) {
			out.a(7, url);
		}
		if (hasImageUrl) {
			out.a(8, imageUrl);
		}
		if (hasCategory) {
			out.a(9, category);
		}
		if (hasSubtitle) {
			out.a(10, subtitle);
		}
		if (hasPublisher) {
			out.a(11, publisher);
		}
		if (hasLanguage) {
			out.a(12, language);
		}
		if (hasVersion) {
			out.a(13, version);
		}
		if (hasPlatform) {
			out.a(14, platform);
		}
		if (hasRegion) {
			out.a(15, region);
		}
		if (hasCountry) {
			out.a(16, country);
		}
		if (hasTimezone) {
			out.a(17, timezone);
		}
		if (hasFormat) {
			out.a(18, format);
		}
		if (hasWidth) {
			out.a(19, width);
		}
		if (hasHeight) {
			out.a(20, height);
		}
		if (hasColor) {
			out.a(21, color);
		}
		for (ir.syvelio.message.NamedValueMessage element : tags) {
			out.a(22, element);
		}
		if (hasSource) {
			out.a(23, source);
		}
		if (hasGenre) {
			out.a(24, genre);
		}
		if (hasSeries) {
			out.a(25, series);
		}
		if (hasKeyword) {
			out.a(26, keyword);
		}
		if (hasOwner) {
			out.a(27, owner);
		}
		if (hasNotes) {
			out.a(28, notes);
		}
		if (hasWeight) {
			out.a(29, weight);
		}
		if (hasPrice) {
			out.a(30, price);
		}
		// hasDetails is true only after a(in) has stored a non-null item, so details is never null
		// on this path.
		if (hasDetails) {
			out.a(31, details);
		}
		if (hasCode) {
			out.a(32, code);
		}
		if (hasSummary) {
			out.a(33, summary);
		}
		if (hasExtra) {
			out.a(34, extra);
		}
		if (hasArchived) {
			out.a(35, archived);
		}
	}
	/**
	 * -1 means no size has been computed yet; b() overwrites it with every total it returns.
	 */
	private int memoizedSize = -1;
	/**
	 * Calls b() only while memoizedSize is negative and otherwise returns the stored total, which
	 * stays the same even if a later a(in) changes fields, until b() runs again.
	 */
	@java.lang.Override
	public final int a() {
		if (memoizedSize < 0) {
			b();
		}
		return memoizedSize;
	}
	/**
	 * Mirrors a(out) check for check, summing the size CodedOutputStreamMicro reports for each
	 * field it would emit, so the total covers exactly what a(out) writes; the result is also
	 * stored in memoizedSize for a().
	 */
	@java.lang.Override
	public final int b() {
		int size = 0;
		if (hasName) {
			size += CodedOutputStreamMicro.b(1, name);
		}
		if (hasTitle) {
			size += CodedOutputStreamMicro.b(2, title);
		}
		if (hasAuthor) {
			size += CodedOutputStreamMicro.b(3, author);
		}
		if (hasDescription) {
			size += CodedOutputStreamMicro.b(4, description);
		}
		if (hasScore) {
			double v = score;
			// A double's value is a fixed 8 bytes whatever it holds, so only the part depending on
			// number 5 comes from b(5) and the 8 is added directly; weight and price follow the
			// same rule.
			size += CodedOutputStreamMicro.b(5);
			size += 8;
		}
		if (hasRating) {
			double v = rating;
			size += CodedOutputStreamMicro.b(6);
			size += 8;
		}
		if (hasUrl) {
			size += CodedOutputStreamMicro.b(7, url);
		}
		if (hasImageUrl) {
			size += CodedOutputStreamMicro.b(8, imageUrl);
		}
		if (hasCategory) {
			size += CodedOutputStreamMicro.b(9, category);
		}
		if (hasSubtitle) {
			size += CodedOutputStreamMicro.b(10, subtitle);
		}
		if (hasPublisher) {
			size += CodedOutputStreamMicro.b(11, publisher);
		}
		if (hasLanguage) {
			size += CodedOutputStreamMicro.b(12, language);
		}
		if (hasVersion) {
			size += CodedOutputStreamMicro.b(13, version);
		}
		if (hasPlatform) {
			size += CodedOutputStreamMicro.b(14, platform);
		}
		if (hasRegion) {
			size += CodedOutputStreamMicro.b(15, region);
		}
		if (hasCountry) {
			size += CodedOutputStreamMicro.b(16, country);
		}
		if (hasTimezone) {
			size += CodedOutputStreamMicro.b(17, timezone);
		}
		if (hasFormat) {
			size += CodedOutputStreamMicro.b(18, format);
		}
		if (hasWidth) {
			size += CodedOutputStreamMicro.d(19, width);
		}
		if (hasHeight) {
			size += CodedOutputStreamMicro.d(20, height);
		}
		if (hasColor) {
			size += CodedOutputStreamMicro.b(21, color);
		}
		for (ir.syvelio.message.NamedValueMessage element : tags) {
			// Each tags element is sized separately under number 22, matching the per-element loop
			// in a(out).
			size += CodedOutputStreamMicro.b(22, element);
		}
		if (hasSource) {
			size += CodedOutputStreamMicro.b(23, source);
		}
		if (hasGenre) {
			size += CodedOutputStreamMicro.b(24, genre);
		}
		if (hasSeries) {
			size += CodedOutputStreamMicro.b(25, series);
		}
		if (hasKeyword) {
			size += CodedOutputStreamMicro.b(26, keyword);
		}
		if (hasOwner) {
			size += CodedOutputStreamMicro.b(27, owner);
		}
		if (hasNotes) {
			size += CodedOutputStreamMicro.b(28, notes);
		}
		if (hasWeight) {
			double v = weight;
			size += CodedOutputStreamMicro.b(29);
			size += 8;
		}
		if (hasPrice) {
			double v = price;
			size += CodedOutputStreamMicro.b(30);
			size += 8;
		}
		if (hasDetails) {
			size += CodedOutputStreamMicro.b(31, details);
		}
		if (hasCode) {
			size += CodedOutputStreamMicro.b(32, code);
		}
		if (hasSummary) {
			size += CodedOutputStreamMicro.b(33, summary);
		}
		if (hasExtra) {
			size += CodedOutputStreamMicro.b(34, extra);
		}
		if (hasArchived) {
			boolean v = archived;
			// A boolean value adds a fixed 1 byte on top of b(35).
			size += CodedOutputStreamMicro.b(35);
			size += 1;
		}
		memoizedSize = size;
		return size;
	}
}
