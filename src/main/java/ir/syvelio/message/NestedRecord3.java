/*
 * Holds a protobuf message of seven optional strings, a repeated LabeledValue field (6) and two
 * optional nested messages, FloatStringMessage (9) and GeoPoint (10). mergeFrom reads tags until a
 * 0 or a false result from input.b, writeTo emits fields in field-number order with the repeated
 * entries between summary and language, and b() sums the same fields into the size it caches for
 * a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedRecord3 extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasTitle;
	private String title = "";

	private boolean hasSubtitle;
	private String subtitle = "";

	private boolean hasAuthor;
	private String author = "";

	private boolean hasPublisher;
	private String publisher = "";

	private boolean hasSummary;
	private String summary = "";

	/**
	 * entries is field 6 and sits between string fields 5 and 7 in both writeTo and b(); it starts
	 * as the immutable empty list and becomes an ArrayList on the first add.
	 */
	private List entries = Collections.emptyList();

	private boolean hasLanguage;
	private String language = "";

	private boolean hasCategory;
	private String category = "";

	private boolean hasCover;
	/**
	 * cover and details stay null until their tags arrive, and their has-flags guard every use of
	 * them.
	 */
	private FloatStringMessage cover = null;

	private boolean hasDetails;
	private GeoPoint details = null;

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			// Tags are field*8 + wire type; strings and nested messages both use type 2, so field
			// 6 (LabeledValue) is 50, field 9 is 74 and field 10 (GeoPoint) is 82.
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			case 10: {
				String val = input.e();
				hasTitle = true;
				title = val;
				break;
			}
			case 18: {
				String val = input.e();
				hasSubtitle = true;
				subtitle = val;
				break;
			}
			case 26: {

				String val = input.e();
				hasAuthor = true;
				author = val;
				break;
			}
			case 34: {

				String val = input.e();
				hasPublisher = true;
				publisher = val;
				break;
			}
			case 42: {

				String val = input.e();
				hasSummary = true;
				summary = val;
				break;
			}
			case 50: {

				// Each tag 50 yields a new LabeledValue appended to entries, so duplicates are
				// kept in arrival order.
				LabeledValue val = new LabeledValue();
				input.readMessage(val);
				if (entries.isEmpty()) {
					entries = new ArrayList();
				}
				entries.add(val);
				break;
			}
			case 58: {

				String val = input.e();
				hasLanguage = true;
				language = val;
				break;
			}
			case 66: {
				String val = input.e();
				hasCategory = true;
				category = val;

				break;
			}
			case 74: {
				// A later tag 74 replaces cover with a new FloatStringMessage instead of merging
				// into the previous one; tag 82 does the same for details.
				FloatStringMessage val = new FloatStringMessage();
				input.readMessage(val);
				hasCover = true;
				cover = val;
				break;
			}
			case 82: {
				GeoPoint val = new GeoPoint();
				input.readMessage(val);
				hasDetails = true;
				details = val;
				break;
			}
			default: {
				// A false result from input.b ends parsing early and keeps whatever fields were
				// already set.
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(
			final CodedOutputStreamMicro output)
					throws IOException {
		if (hasTitle) {
			output.writeString(1, title);
		}
		if (hasSubtitle) {
			output.writeString(2, subtitle);
		}
		if (hasAuthor) {
			output.writeString(3, author);
		}
		if (hasPublisher) {
			output.writeString(4, publisher);
		}
		if (hasSummary) {
			output.writeString(5, summary);
		}
		// Each entry is written as its own field-6 record, so an empty list writes nothing.
		for (LabeledValue val : (List<LabeledValue>) entries) {
			output.a(6, val);
		}
		if (hasLanguage) {
			output.writeString(7, language);
		}
		if (hasCategory) {
			output.writeString(8, category);
		}
		if (hasCover) {
			output.a(9, cover);
		}
		if (hasDetails) {
			output.a(10, details);
		}
	}

	@Override
	public final int a() {
		// Only a negative cachedSize triggers b(), so the first call computes and later calls
		// reuse the stored total.
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		if (hasTitle) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, title);
		}
		if (hasSubtitle) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2,
					subtitle);
		}
		if (hasAuthor) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, author);
		}
		if (hasPublisher) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(4,
					publisher);
		}
		if (hasSummary) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, summary);
		}
		for (LabeledValue val : (List<LabeledValue>) entries) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(6, val);
		}
		if (hasLanguage) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(7,
					language);
		}
		if (hasCategory) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(8,
					category);
		}
		// The nested messages are sized through b(9, ...) and b(10, ...), paired with the output.a
		// calls in writeTo; a field added to one method must be added to the other.
		if (hasCover) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(9, cover);
		}
		if (hasDetails) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(10,
					details);
		}
		cachedSize = size;
		return size;
	}

}
