/*
 * Carries two optional strings, name as field 1 and label as field 2. mergeFrom reads them, and
 * writeTo emits only those present. b sums their sizes into cachedSize, which a returns once
 * computed.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringPairMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			// Field numbers start at 1, so a tag of 0 is never a field tag; it ends the loop, and
			// the message returns with the fields read so far.
			case 0:
				return this;
			case 10: {
				final String value = in.readString();
				hasName = true;
				name = value;
				break;
			}
			case 18: {
				final String value = in.readString();
				hasLabel = true;
				label = value;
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
		if (hasLabel) {
			out.writeString(2, label);
		}
	}

	private int cachedSize = -1;

	@Override
	public final int a() {
		// Any negative cachedSize, such as the initial -1, means b has not run yet.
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
		if (hasLabel) {
			size += CodedOutputStreamMicro.computeStringSize(2, label);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasName;

	private String name = "";

	private boolean hasLabel;

	private String label = "";

}
