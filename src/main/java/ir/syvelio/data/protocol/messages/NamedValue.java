/*
 * Holds an optional key string and value string, set from tags 10 and 18 (fields 1 and 2, wire
 * type 2), written only when flagged and sized the same way.
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedValue extends MessageMicro {
	private boolean hasKey;
	private String key = "";
	private boolean hasValue;
	private String value = "";
	/**
	 * Minus one until b() runs; after that a() returns the stored size without recomputing it.
	 */
	private int memoizedSize;

	public NamedValue() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
					key = input.e();
				hasKey = true;
				break;
			case 18:
					value = input.e();
				hasValue = true;
				break;
			// Any other tag is handed to input.b, and parsing stops as soon as that returns false.
			default:
				if (!input.b(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		if (hasKey) {
			dst.a(1, key);
		}
		if (hasValue) {
			dst.a(2, value);
		}
	}

	@Override
	public final int a() {
		if (memoizedSize < 0)
			b();
		return memoizedSize;
	}

	@Override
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

}
