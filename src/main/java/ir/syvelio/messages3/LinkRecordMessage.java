/*
 * Reads and writes a record of title, url, timestamp, count and tag as fields 1 to 5. mergeFrom
 * sets a value and its has-flag for each recognised tag, and writeTo emits only flagged fields, in
 * field order. b sums their sizes into the cache that a returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LinkRecordMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				setTitle(in.readString());
				break;
			}
			case 18: {
				setUrl(in.readString());
				break;
			}
			// Tag 24 is field 3 as a varint and is stored in a long; tag 32 below is field 4 as a
			// varint stored in an int.
			case 24: {
				final long value = in.h();
				hasTimestamp = true;
				timestamp = value;
				break;
			}
			case 32: {
				final int value = in.g();
				hasCount = true;
				count = value;
				break;
			}
			// Tag 42 is field 5, length-delimited; the loop variable tag shadows the field here,
			// so this.tag is needed to store the string in the field.
			case 42: {
				final String value = in.readString();
				hasTag = true;
				this.tag = value;
				break;
			}
			default: {
				if (!in.skipField(tag))
					return this;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(final CodedOutputStreamMicro out)
			throws IOException {
		if (hasTitle) {
			out.writeString(1, title);
		}
		if (hasUrl) {
			out.writeString(2, url);
		}
		if (hasTimestamp) {
			out.b(3, timestamp);
		}
		if (hasCount) {
			out.a(4, count);
		}
		if (hasTag) {
			out.writeString(5, this.tag);
		}
	}

	private int cachedSize = -1;

	@Override
	public final int a() {
		if (cachedSize < 0)
			b();
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		if (hasTitle) {
			size += CodedOutputStreamMicro.computeStringSize(1, title);
		}
		if (hasUrl) {
			size += CodedOutputStreamMicro.computeStringSize(2, url);
		}
		if (hasTimestamp) {
			size += CodedOutputStreamMicro.e(3, timestamp);
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(4, count);
		}
		if (hasTag) {
			size += CodedOutputStreamMicro.computeStringSize(5, this.tag);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasTitle;

	private String title = "";
	public final LinkRecordMessage setTitle(final String value) {
		hasTitle = true;
		title = value;
		return this;
	}

	private boolean hasUrl;

	/**
	 * Unlike the other fields, url is public, so outside code can change it without setting
	 * hasUrl.
	 */
	public String url = "";
	public final LinkRecordMessage setUrl(final String value) {
		hasUrl = true;
		url = value;
		return this;
	}

	private boolean hasTimestamp;

	private long timestamp = 0;

	private boolean hasCount;

	private int count = 0;

	private boolean hasTag;

	private String tag = "";

}
