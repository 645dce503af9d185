/*
 * Holds an optional width and height, each set from its own case in the parse loop, written only
 * when flagged and counted in the size only when flagged.
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Dimensions extends MessageMicro {
	private boolean hasWidth;
	private int width = 0;
	private boolean hasHeight;
	private int height = 0;
	/**
	 * Minus one marks the size as not yet computed; a() calls b() only then and otherwise returns
	 * the stored value.
	 */
	private int memoizedSize;

	public Dimensions() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// Tag 8 is field 1 and tag 16 is field 2, both wire type 0; a repeated field keeps its
			// last value.
			case 8:
					width = input.g();
				hasWidth = true;
				break;
			case 16:
					height = input.g();
				hasHeight = true;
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
		if (hasWidth) {
			int width_ = width;
			dst.a(1, width_);
		}
		if (hasHeight) {
			int height_ = height;
			dst.a(2, height_);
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
		int height_;
		if (hasWidth) {
            height_ = width;
			size += CodedOutputStreamMicro.d(1, height_);
		}
		if (hasHeight) {
            height_ = height;
			size += CodedOutputStreamMicro.d(2, height_);
		}
		memoizedSize = size;
		return size;
	}

}
