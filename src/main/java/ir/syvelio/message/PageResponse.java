/*
 * Carries two lists of Document2 records plus a title, count, offset, cursor and byte payload,
 * read by a(in), handed to out by a(out) and sized by b(). The lists, numbers 1 and 4, hold the
 * same type and differ only by field number; each element is emitted under its list's number.
 * Singular fields carry has-flags set only by reading, and a() caches b()'s total in memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

public final class PageResponse extends ir.syvelio.protobuf.micro.c {

	/**
	 * Starts as the shared immutable empty list; a(in) replaces it with an ArrayList on the first
	 * field-1 entry, and secondaryItems does the same for field 4.
	 */
	private java.util.List<ir.syvelio.message.Document2> items = java.util.Collections.emptyList();
	/**
	 * The payload defaults to the shared ByteStringMicro.EMPTY instance, not null. It is only written when
	 * hasPayload is set.
	 */
	private ir.syvelio.protobuf.micro.ByteStringMicro payload = ir.syvelio.protobuf.micro.ByteStringMicro.EMPTY;
	private java.util.List<ir.syvelio.message.Document2> secondaryItems = java.util.Collections.emptyList();
	private int count = 0;
	private boolean hasCount;
	private java.lang.String title = "";
	private boolean hasPayload;
	private boolean hasOffset;
	private java.lang.String cursor = "";
	private int offset = 0;
	private boolean hasCursor;
	private boolean hasTitle;
	@java.lang.Override
	public final ir.syvelio.protobuf.micro.c a(
			final ir.syvelio.protobuf.micro.b_2 in) {
		while (true) {
			int n = in.a();
			switch (n) {
				case 0:
					return this;
				case 50: { // 6
					java.lang.String text = in.e();
					hasCursor = true;
					cursor = text;
					break;
				}
				case 34: { // 4
					ir.syvelio.message.Document2 item = new ir.syvelio.message.Document2();
					in.a(item);
					if (secondaryItems.isEmpty()) {
						secondaryItems = new java.util.ArrayList<ir.syvelio.message.Document2>();
					}
					secondaryItems.add(item);
					break;
				}
				case 24: { // 3
					int v = in.c();
					hasCount = true;
					count = v;
					break;
				}
				// Label 58 is 7*8+2; the ByteStringMicro from in.f() replaces the default and sets
				// hasPayload together with it.
				case 58: { // 7
					ir.syvelio.protobuf.micro.ByteStringMicro bytes = in.f();
					hasPayload = true;
					payload = bytes;
					break;
				}
				case 40: { // 5
					int v = in.c();
					hasOffset = true;
					offset = v;
					break;
				}
				case 10: { // 1
					// Each entry is a new Document2 passed to in.a(item) and then appended, so
					// several field-1 entries keep their arrival order.
					ir.syvelio.message.Document2 item = new ir.syvelio.message.Document2();
					in.a(item);
					if (items.isEmpty()) {
						items = new java.util.ArrayList<ir.syvelio.message.Document2>();
					}
					items.add(item);
					break;
				}
				case 18: { // 2
					java.lang.String text = in.e();
					hasTitle = true;
					title = text;
					break;
				}
				default: {
					if (!in.b(n))
						return this;
					break;
				}
			}
		}
	}
	/**
	 * Output order follows field numbers, so all items precede the title and all secondaryItems
	 * come after count, whatever the input order.
	 */
	@java.lang.Override
	public final void a(final CodedOutputStreamMicro out)
			throws java.io.IOException {
		for (ir.syvelio.message.Document2 element : items) {
			out.a(1, element);
		}
		if (hasTitle) {
			out.a(2, title);
		}
		if (hasCount) {
			out.a(3, count);
		}
		for (ir.syvelio.message.Document2 element : secondaryItems) {
			out.a(4, element);
		}
		if (hasOffset) {
			out.a(5, offset);
		}
		if (hasCursor) {
			out.a(6, cursor);
		}
		if (hasPayload) {
			out.a(7, payload);
		}
	}
	private int memoizedSize = -1;
	@java.lang.Override
	public final int a() {
		if (memoizedSize < 0) {
			b();
		}
		return memoizedSize;
	}
	/**
	 * Mirrors a(out) entry for entry, summing one size per list element and one per flagged field,
	 * and caches the total for a().
	 */
	@java.lang.Override
	public final int b() {
		int size = 0;
		for (ir.syvelio.message.Document2 element : items) {
			size += CodedOutputStreamMicro.b(1, element);
		}
		if (hasTitle) {
			size += CodedOutputStreamMicro.b(2, title);
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(3, count);
		}
		for (ir.syvelio.message.Document2 element : secondaryItems) {
			size += CodedOutputStreamMicro.b(4, element);
		}
		if (hasOffset) {
			size += CodedOutputStreamMicro.d(5, offset);
		}
		if (hasCursor) {
			size += CodedOutputStreamMicro.b(6, cursor);
		}
		if (hasPayload) {
			size += CodedOutputStreamMicro.b(7, payload);
		}
		memoizedSize = size;
		return size;
	}
}
