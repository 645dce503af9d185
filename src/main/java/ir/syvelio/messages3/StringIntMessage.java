/*
 * Carries optional title and url strings as fields 1 and 2 and an optional int count as field 3.
 * mergeFrom records each value with its presence flag, and writeTo writes the flagged fields in
 * order. b sums their encoded sizes into cachedSize for a to return.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringIntMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				final String value = in.readString();
				hasTitle = true;
				title = value;
				break;
			}
			case 18: {
				final String value = in.readString();
				hasUrl = true;
				url = value;
				break;
			}
			// Tag 24 is field 3 with wire type 0 (varint), since 3 << 3 | 0 = 24.
			case 24: {
				final int value = in.g();
				hasCount = true;
				count = value;
				break;
			}
			// Unknown tags are passed to skipField; if it returns false, the parse stops and the
			// fields read so far are kept.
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
		if (hasCount) {
			out.a(3, count);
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
		if (hasCount) {
			size += CodedOutputStreamMicro.d(3, count);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasTitle;

	private String title = "";

	private boolean hasUrl;

	private String url = "";

	private boolean hasCount;

	private int count = 0;

}
