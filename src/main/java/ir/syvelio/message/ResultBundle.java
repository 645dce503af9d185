/*
 * Groups text fields, three lists and two optional NamedString entries under field numbers 1 to
 * 12, read by a(in), handed to out by a(out) and sized by b(). Singular fields carry has-flags
 * that only reading sets; the lists, numbers 7, 9 and 12, have none and are emitted once per
 * element. NamedString appears both as the singular header and footer and as the repeated extras,
 * so only the field number decides which slot a value lands in. a() caches b()'s total in
 * memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

public final class ResultBundle extends ir.syvelio.protobuf.micro.c {

	/**
	 * Starts as the shared immutable empty list, as do entries and extras; each is replaced by an
	 * ArrayList on its first element.
	 */
	private java.util.List<ir.syvelio.message.NamedGroup> items = java.util.Collections.emptyList();
	private java.lang.String author = "";
	private boolean hasAuthor;
	@java.lang.Override
	public final ir.syvelio.protobuf.micro.c a(
			final ir.syvelio.protobuf.micro.b_2 in) {
		// Labels are the field number times eight plus 2, every field here being length-delimited:
		// 66 = 8*8+2 for note, 98 = 12*8+2 for extras. 0 returns this, and an unrecognised label
		// goes to in.b(n), whose false result also returns.
		while (true) {
			int n = in.a();
			switch (n) {
				case 0:
					return this;
				case 66: { // 8
					java.lang.String text = in.e();
					hasNote = true;
					note = text;
					break;
				}
				case 26: { // 3
					java.lang.String text = in.e();
					hasAuthor = true;
					author = text;
					break;
				}
				case 10: { // 1
					java.lang.String text = in.e();
					hasName = true;
					name = text;
					break;
				}
				case 74: { // 9
					ir.syvelio.message.TitledStringListMessage item = new ir.syvelio.message.TitledStringListMessage();
					in.a(item);
					if (entries.isEmpty()) {
						entries = new java.util.ArrayList<ir.syvelio.message.TitledStringListMessage>();
					}
					entries.add(item);
					break;
				}
				case 98: { // 12
					ir.syvelio.message.NamedString item = new ir.syvelio.message.NamedString();
					in.a(item);
					if (extras.isEmpty()) {
						extras = new java.util.ArrayList<ir.syvelio.message.NamedString>();
					}
					extras.add(item);
					break;
				}
				case 18: { // 2
					java.lang.String text = in.e();
					hasTitle = true;
					title = text;
					break;
				}
				case 34: { // 4
					java.lang.String text = in.e();
					hasSummary = true;
					summary = text;
					break;
				}
				case 42: { // 5
					java.lang.String text = in.e();
					hasLink = true;
					link = text;
					break;
				}
				case 58: { // 7
					ir.syvelio.message.NamedGroup item = new ir.syvelio.message.NamedGroup();
					in.a(item);
					if (items.isEmpty()) {
						items = new java.util.ArrayList<ir.syvelio.message.NamedGroup>();
					}
					items.add(item);
					break;
				}
				// Labels 82 and 90 replace header and footer with a fresh NamedString each time,
				// so the last one wins, while label 98 appends to extras instead.
				case 82: { // 10
					ir.syvelio.message.NamedString item = new ir.syvelio.message.NamedString();
					in.a(item);
					hasHeader = true;
					header = item;
					break;
				}
				case 50: { // 6
					java.lang.String text = in.e();
					hasLabel = true;
					label = text;
					break;
				}
				case 90: { // 11
					ir.syvelio.message.NamedString item = new ir.syvelio.message.NamedString();
					in.a(item);
					hasFooter = true;
					footer = item;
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
	 * Emits fields in number order, so note (8) lands between the items list (7) and the entries
	 * list (9), and header and footer precede every extras element.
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
		if (hasSummary) {
			out.a(4, summary);
		}
		if (hasLink) {
			out.a(5, link);
		}
		if (hasLabel) {
			out.a(6, label);
		}
		for (ir.syvelio.message.NamedGroup element : items) {
			out.a(7, element);
		}
		if (hasNote) {
			out.a(8, note);
		}
		for (ir.syvelio.message.TitledStringListMessage element : entries) {
			out.a(9, element);
		}
		if (hasHeader) {
			out.a(10, header);
		}
		if (hasFooter) {
			out.a(11, footer);
		}
		for (ir.syvelio.message.NamedString element : extras) {
			out.a(12, element);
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
	 * Follows the same order and checks as a(out), one size per flagged field and per list
	 * element, and stores the total in memoizedSize.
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
		if (hasSummary) {
			size += CodedOutputStreamMicro.b(4, summary);
		}
		if (hasLink) {
			size += CodedOutputStreamMicro.b(5, link);
		}
		if (hasLabel) {
			size += CodedOutputStreamMicro.b(6, label);
		}
		for (ir.syvelio.message.NamedGroup element : items) {
			size += CodedOutputStreamMicro.b(7, element);
		}
		if (hasNote) {
			size += CodedOutputStreamMicro.b(8, note);
		}
		for (ir.syvelio.message.TitledStringListMessage element : entries) {
			size += CodedOutputStreamMicro.b(9, element);
		}
		if (hasHeader) {
			size += CodedOutputStreamMicro.b(10, header);
		}
		if (hasFooter) {
			size += CodedOutputStreamMicro.b(11, footer);
		}
		for (ir.syvelio.message.NamedString element : extras) {
			size += CodedOutputStreamMicro.b(12, element);
		}
		memoizedSize = size;
		return size;
	}
	private boolean hasName;
	private java.lang.String name = "";
	private boolean hasTitle;
	private java.lang.String title = "";
	private boolean hasSummary;
	private java.lang.String summary = "";
	private boolean hasLink;
	private java.lang.String link = "";
	private boolean hasLabel;
	private java.lang.String label = "";
	private boolean hasNote;
	private java.lang.String note = "";
	private java.util.List<ir.syvelio.message.TitledStringListMessage> entries = java.util.Collections.emptyList();
	/**
	 * header and footer stay null until read; their flags are set in the same step, so the flag
	 * checks keep a null from reaching out or the sizer.
	 */
	private boolean hasHeader;
	private ir.syvelio.message.NamedString header = null;
	private boolean hasFooter;
	private ir.syvelio.message.NamedString footer = null;
	private java.util.List<ir.syvelio.message.NamedString> extras = java.util.Collections.emptyList();
}
