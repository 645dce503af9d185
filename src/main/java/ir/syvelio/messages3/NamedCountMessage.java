/*
 * Pairs an optional string name (field 1) with an optional int count (field 2). mergeFrom reads
 * them through the chaining setters, and writeTo writes only those that are set. b caches their
 * summed size for a.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedCountMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				setName(in.readString());
				break;
			}
			// Tag 16 is field 2 with wire type 0; if the tag repeats, the last value read is kept.
			case 16: {
				setCount(in.g());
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
		if (hasName) {
			out.writeString(1, name);
		}
		if (hasCount) {
			out.a(2, count);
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
		if (hasName) {
			size += CodedOutputStreamMicro.computeStringSize(1, name);
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(2, count);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasName;

	private String name = "";
	public final NamedCountMessage setName(final String value) {
		hasName = true;
		name = value;
		return this;
	}

	private boolean hasCount;

	private int count = 0;
	/**
	 * Marks count present even for 0, so writeTo then emits field 2 with value 0.
	 */
	public final NamedCountMessage setCount(final int value) {
		hasCount = true;
		count = value;
		return this;
	}

}
