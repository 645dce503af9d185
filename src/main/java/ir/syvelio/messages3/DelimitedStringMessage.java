/*
 * Carries two optional strings, prefix as field 1 and suffix as field 2. mergeFrom parses them,
 * and writeTo emits only those marked present. b sums their encoded sizes into the cache that a
 * returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DelimitedStringMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1 and tag 18 is field 2, both length-delimited; each read sets
				// the presence flag, so writeTo emits the value.
				case 10: {
					final String value = in.readString();
					hasPrefix = true;
					prefix = value;
					break;
				}
				case 18: {
					final String value = in.readString();
					hasSuffix = true;
					suffix = value;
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
		if (hasPrefix) {
			out.writeString(1, prefix);
		}
		if (hasSuffix) {
			out.writeString(2, suffix);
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
		if (hasPrefix) {
			size += CodedOutputStreamMicro.computeStringSize(1, prefix);
		}
		if (hasSuffix) {
			size += CodedOutputStreamMicro.computeStringSize(2, suffix);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasPrefix;

	/**
	 * This initial value is not written until a parse of tag 10 sets hasPrefix; the same holds for
	 * suffix and tag 18.
	 */
	private String prefix = "\\u003C!-- ectanstts ";

	private boolean hasSuffix;

	private String suffix = " ectanstts --\\u003E";

}
