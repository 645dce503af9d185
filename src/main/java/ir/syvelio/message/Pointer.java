/*
 * Pointer pairs an optional label string (field 1) with an optional NamedValue target (field 2),
 * each guarded by a presence flag. mergeFrom fills them, writeTo emits the flagged ones, and b()
 * computes the size that a() caches.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Pointer extends ir.syvelio.protobuf.micro.MessageMicro {

	public Pointer() {
	}

	private boolean hasLabel;
	private String label = "";

	private boolean hasTarget;
	private NamedValue target = null;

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
			case 10: {
				String v = in.e();
				hasLabel = true;
				label = v;
				break;
			}
			// 18 = 2 << 3 | 2. Each occurrence builds a fresh NamedValue, so the last one read
			// replaces any earlier target.
			case 18: {
				NamedValue v = new NamedValue();
				in.readMessage(v);
				hasTarget = true;
				target = v;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		if (hasLabel) {
			out.writeString(1, label);
		}
		if (hasTarget) {
			out.a(2, target);
		}
	}

	private int sizeCache = -1;

	@Override
	public final int a() {
		// -1 marks the size as not yet computed.
		if (sizeCache < 0) {
			this.b();
		}
		return sizeCache;
	}

	@Override
	public final int b() {
		int n = 0;
		if (hasLabel) {
			n += CodedOutputStreamMicro.computeStringSize(1, this.label);
		}
		if (hasTarget) {
			n += CodedOutputStreamMicro.b(2, target);
		}
		sizeCache = n;
		return sizeCache;
	}

}
