/*
 * Attribute holds an optional name string (field 1) and an optional nested NamedValue (field 2),
 * each paired with a presence flag. mergeFrom fills them from the input, writeTo emits only the
 * flagged fields, and b() computes the matching byte size that a() caches in sizeCache.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Attribute extends ir.syvelio.protobuf.micro.MessageMicro {

	public Attribute() {
	}

	private boolean hasName;
	private String name = "";

	private boolean hasValue;
	private NamedValue value = null;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			// 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and 18 below is
			// field 2 built the same way.
			case 10: {
				String v = in.e();
				hasName = true;
				name = v;
				break;
			}
			case 18: {
				// Each occurrence builds a fresh NamedValue, so a repeated field 2 replaces the
				// earlier value rather than merging into it.
				NamedValue v = new NamedValue();
				in.readMessage(v);
				hasValue = true;
				value = v;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		if (hasName) {
			out.writeString(1, name);
		}
		if (hasValue) {
			out.a(2, value);
		}
	}

	private int sizeCache = -1;

	@Override
	public final int a() {
		if (sizeCache < 0) {
			this.b();
		}
		return sizeCache;
	}

	@Override
	public final int b() {
		int n = 0;
		if (hasName) {
			n += CodedOutputStreamMicro.computeStringSize(1, this.name);
		}
		if (hasValue) {
			n += CodedOutputStreamMicro.b(2, value);
		}
		sizeCache = n;
		return sizeCache;
	}

}
