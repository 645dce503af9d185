/*
 * Holds an optional start and end, each a long taken from tags 8 and 16 (fields 1 and 2, wire type
 * 0), written with dst.b and sized with e only when flagged.
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimeRange extends MessageMicro {
	private boolean hasStart;
	private long start = 0L;
	private boolean hasEnd;
	private long end = 0L;
	/**
	 * Minus one marks the size as unknown; a() then calls b(), which always recomputes and stores
	 * it.
	 */
	private int memoizedSize;

	public TimeRange() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 8:
					// A repeated field-1 or field-2 occurrence overwrites the earlier value, so
					// the last one wins.
					start = input.h();
				hasStart = true;
				break;
			case 16:
					end = input.h();
				hasEnd = true;
				break;
			default:
				if (!input.b(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		if (hasStart) {
			long start_ = start;
			dst.b(1, start_);
		}
		if (hasEnd) {
			long end_ = end;
			dst.b(2, end_);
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
		long start_;
		if (hasStart) {
            start_ = start;
			size += CodedOutputStreamMicro.e(1, start_);
		}
		long end_;
		if (hasEnd) {
            end_ = end;
			size += CodedOutputStreamMicro.e(2, end_);
		}
		memoizedSize = size;
		return size;
	}

}
