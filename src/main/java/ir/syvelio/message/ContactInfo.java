/*
 * ContactInfo carries eight optional string fields, numbered 1 to 8, each with a presence flag.
 * mergeFrom sets a field and its flag whenever that field's tag appears. writeTo emits only the
 * flagged fields in field-number order, and b() adds up their encoded sizes and stores the total
 * for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ContactInfo extends ir.syvelio.protobuf.micro.MessageMicro {

	public ContactInfo() {
	}

	private boolean hasTitle;
	private String title = "";

	private boolean hasSubtitle;
	private String subtitle = "";

	private boolean hasAuthor;
	private String author = "";

	private boolean hasPublisher;
	private String publisher = "";

	private boolean hasIsbn;
	private String isbn = "";

	private boolean hasLanguage;
	private String language = "";

	private boolean hasSeries;
	private String series = "";

	private boolean hasEdition;
	private String edition = "";

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
		while (true) {
			int tag = in.a();
			// The cases are listed out of field order and the case value alone picks the field:
			// for example, 42 = 5 << 3 | 2 is author (field 5) and 26 = 3 << 3 | 2 is isbn (field
			// 3).
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			case 10: {
				String v = in.e();
				hasTitle = true;
				title = v;
				// A later occurrence of the same tag overwrites the earlier string, so the last
				// value read wins.
				break;
			}
			case 18: {
				String v = in.e();
				hasSubtitle = true;
				subtitle = v;
				break;
			}
			case 42: {
				String v = in.e();
				hasAuthor = true;
				author = v;
				break;
			}
			case 50: {
				String v = in.e();
				hasPublisher = true;
				publisher = v;
				break;
			}
			case 26: {
				String v = in.e();
				hasIsbn = true;
				isbn = v;
				break;
			}
			case 34: {
				String v = in.e();
				hasLanguage = true;
				language = v;
				break;
			}
			case 58: {
				String v = in.e();
				hasSeries = true;
				series = v;
				break;
			}
			case 66: {
				String v = in.e();
				hasEdition = true;
				edition = v;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		// Output follows field numbers 1 to 8 rather than the case order in mergeFrom, so isbn and
		// language are written before author and publisher.
		if (hasTitle) {
			out.writeString(1, title);
		}
		if (hasSubtitle) {
			out.writeString(2, subtitle);
		}
		if (hasIsbn) {
			out.writeString(3, isbn);
		}
		if (hasLanguage) {
			out.writeString(4, language);
		}
		if (hasAuthor) {
			out.writeString(5, author);
		}
		if (hasPublisher) {
			out.writeString(6, publisher);
		}
		if (hasSeries) {
			out.writeString(7, series);
		}
		if (hasEdition) {
			out.writeString(8, edition);
		}
	}

	private int sizeCache = -1;

	/**
	 * a() runs b() only while sizeCache is still -1; after that it returns the stored total until
	 * b() is called again.
	 */
	@Override
	public final int a() {
		if (sizeCache < 0) {
			this.b();
		}
		return sizeCache;
	}

	@Override
	public final int b() {
		// b() checks the same flags and field numbers as writeTo; if the two drift apart, the
		// reported size no longer matches the bytes written.
		int n = 0;
		if (hasTitle) {
			n += CodedOutputStreamMicro.computeStringSize(1, title);
		}
		if (hasSubtitle) {
			n += CodedOutputStreamMicro.computeStringSize(2, subtitle);
		}
		if (hasIsbn) {
			n += CodedOutputStreamMicro.computeStringSize(3, isbn);
		}
		if (hasLanguage) {
			n += CodedOutputStreamMicro.computeStringSize(4, language);
		}
		if (hasAuthor) {
			n += CodedOutputStreamMicro.computeStringSize(5, author);
		}
		if (hasPublisher) {
			n += CodedOutputStreamMicro.computeStringSize(6, publisher);
		}
		if (hasSeries) {
			n += CodedOutputStreamMicro.computeStringSize(7, series);
		}
		if (hasEdition) {
			n += CodedOutputStreamMicro.computeStringSize(8, edition);
		}
		sizeCache = n;
		return sizeCache;
	}

}
