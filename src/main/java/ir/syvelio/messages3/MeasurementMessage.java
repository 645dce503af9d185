/*
 * Carries an optional float score as field 2 and two optional ints, count and level, as fields 3
 * and 4. mergeFrom decodes them, and writeTo emits each flagged one. b sums their sizes into the
 * cache that a returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MeasurementMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			// Tag 21 is field 2 with wire type 5 (fixed 32-bit); the int read is reinterpreted as
			// IEEE 754 float bits rather than converted numerically.
			case 21: {
				setScore(Float.intBitsToFloat(in.i()));
				break;
			}
			case 24: {
				setCount(in.g());
				break;
			}
			case 32: {
				final int value = in.g();
				hasLevel = true;
				level = value;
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
		if (hasScore) {
			out.writeFloat(2, score);
		}
		if (hasCount) {
			out.a(3, count);
		}
		if (hasLevel) {
			out.a(4, level);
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
		if (hasScore) {
			final float value = score;
			// A fixed 32-bit float always takes 4 bytes after its tag, so 4 is added whatever
			// score holds.
			size += CodedOutputStreamMicro.b(2) + 4;
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(3, count);
		}
		if (hasLevel) {
			size += CodedOutputStreamMicro.d(4, level);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasCount;

	private int count = 0;
	public final MeasurementMessage setCount(final int value) {
		hasCount = true;
		count = value;
		return this;
	}

	private boolean hasScore;

	private float score = 0;
	public final MeasurementMessage setScore(final float value) {
		hasScore = true;
		score = value;
		return this;
	}

	private boolean hasLevel;

	/**
	 * level starts at 1 and has no setter; only a parsed tag 32 changes it.
	 */
	private int level = 1;

}
