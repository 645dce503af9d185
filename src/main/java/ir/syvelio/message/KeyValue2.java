/*
 * Holds an optional key and value string, fields 1 and 2, each with a has-flag set only by a(in);
 * a(out) and b() skip unflagged fields in the same order, and a() caches b()'s total in
 * memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

public final class KeyValue2 extends ir.syvelio.protobuf.micro.c {

	@java.lang.Override
	public final ir.syvelio.protobuf.micro.c a(
			final ir.syvelio.protobuf.micro.b_2 in) {
		// Labels 10 and 18 are fields 1 and 2 times eight plus 2; a repeated label overwrites the
		// earlier string, and input order does not affect output order.
		while (true) {
			int n = in.a();
			switch (n) {
				case 0:
					return this;
				case 18: { // 2
					java.lang.String text = in.e();
					hasValue = true;
					value = text;
					break;
				}
				case 10: { // 1
					java.lang.String text = in.e();
					hasKey = true;
					key = text;
					break;
				}
				default: {
					if (!in.b(n))
						return this;
					break;
				}
			}
		}
	}
	@java.lang.Override
	public final void a(final CodedOutputStreamMicro out)
			throws java.io.IOException {
		if (hasKey) {
			out.a(1, key);
		}
		if (hasValue) {
			out.a(2, value);
		}
	}
	private int memoizedSize = -1;
	@java.lang.Override
	public final int a() {
		if (memoizedSize < 0) {
			b();
		}
		return memoizedSize;
	}
	@java.lang.Override
	public final int b() {
		int size = 0;
		if (hasKey) {
			size += CodedOutputStreamMicro.b(1, key);
		}
		if (hasValue) {
			size += CodedOutputStreamMicro.b(2, value);
		}
		memoizedSize = size;
		return size;
	}
	private boolean hasKey;
	private java.lang.String key = "";
	private boolean hasValue;
	private java.lang.String value = "";
}
