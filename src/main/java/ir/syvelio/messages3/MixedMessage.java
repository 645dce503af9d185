/*
 * Encodes two optional strings, name and description as fields 1 and 3, and two optional booleans,
 * enabled and flag as fields 2 and 4. mergeFrom fills each value along with its presence flag.
 * writeTo emits only the flagged values in field order, and b sums their sizes into the cache that
 * a returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MixedMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				final String value = in.readString();
				hasName = true;
				name = value;
				break;
			}
			// Tag 16 is field 2 as a varint; tag 26 below is field 3, length-delimited, and tag 32
			// is field 4 as a varint.
			case 16: {
				final boolean value = in.d();
				hasEnabled = true;
				enabled = value;
				break;
			}
			case 26: {
				final String value = in.readString();
				hasDescription = true;
				description = value;
				break;
			}
			case 32: {
				final boolean value = in.d();
				hasFlag = true;
				flag = value;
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
		if (hasEnabled) {
			out.writeBool(2, enabled);
		}
		if (hasDescription) {
			out.writeString(3, description);
		}
		if (hasFlag) {
			out.writeBool(4, flag);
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
		if (hasEnabled) {
			final boolean value = enabled;
			// A bool goes on the wire as a one-byte varint, 0 or 1, so 1 is added to b(2)
			// whichever value enabled holds.
			size += CodedOutputStreamMicro.b(2) + 1;
		}
		if (hasDescription) {
			size += CodedOutputStreamMicro.computeStringSize(3, description);
		}
		if (hasFlag) {
			final boolean value2 = flag;
			size += CodedOutputStreamMicro.b(4) + 1;
		}
		cachedSize = size;
		return size;
	}

	private boolean hasName;

	private String name = "";

	private boolean hasEnabled;

	private boolean enabled = false;

	private boolean hasDescription;

	private String description = "";

	private boolean hasFlag;

	private boolean flag = false;

}
