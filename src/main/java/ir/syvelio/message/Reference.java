/*
 * Reference holds two optional nested messages, a Document2 under field 1 and a NamedValue under
 * field 2, each with a presence flag. mergeFrom decodes each into a new instance, writeTo emits
 * the flagged ones in field order, and b() sums their encoded sizes into the cache that a()
 * returns.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Reference extends ir.syvelio.protobuf.micro.MessageMicro {

	public Reference() {
	}

	private boolean hasPointer;
	private Document2 pointer = null;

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
			// 10 = 1 << 3 | 2 and 18 = 2 << 3 | 2, so both fields are length-delimited
			// sub-messages.
			case 10: {
				Document2 v = new Document2();
				in.readMessage(v);
				hasPointer = true;
				pointer = v;
				break;
			}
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
		if (hasPointer) {
			out.a(1, pointer);
		}
		if (hasTarget) {
			out.a(2, target);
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
		if (hasPointer) {
			n += CodedOutputStreamMicro.b(1, pointer);
		}
		if (hasTarget) {
			n += CodedOutputStreamMicro.b(2, target);
		}
		// Storing n lets a() skip the recomputation on later calls.
		sizeCache = n;
		return sizeCache;
	}

}
