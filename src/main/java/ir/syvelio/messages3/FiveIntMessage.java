/*
 * Holds five optional int fields numbered 1 to 5. mergeFrom reads them through the setters, and
 * writeTo emits, in field order, each one whose presence flag is set. b sums their encoded sizes
 * into cachedSize, which a returns without recomputing once it is non-negative.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FiveIntMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			// Tags 8, 16, 24, 32 and 40 are fields 1 through 5 with wire type 0 (varint), because
			// a tag is the field number shifted left 3 bits; for example 24 is 3 << 3 | 0.
			case 8: {
				setFirst(in.g());
				break;
			}
			case 16: {
				setSecond(in.g());
				break;
			}
			case 24: {
				setThird(in.g());
				break;
			}
			case 32: {
				setFourth(in.g());
				break;
			}
			case 40: {
				setFifth(in.g());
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
		if (hasFirst) {
			out.a(1, first);
		}
		if (hasSecond) {
			out.a(2, second);
		}
		if (hasThird) {
			out.a(3, third);
		}
		if (hasFourth) {
			out.a(4, fourth);
		}
		if (hasFifth) {
			out.a(5, fifth);
		}
	}

	/**
	 * -1 marks that no size has been computed yet; a treats any negative value as absent and calls
	 * b to fill it.
	 */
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
		if (hasFirst) {
			size += CodedOutputStreamMicro.d(1, first);
		}
		if (hasSecond) {
			size += CodedOutputStreamMicro.d(2, second);
		}
		if (hasThird) {
			size += CodedOutputStreamMicro.d(3, third);
		}
		if (hasFourth) {
			size += CodedOutputStreamMicro.d(4, fourth);
		}
		if (hasFifth) {
			size += CodedOutputStreamMicro.d(5, fifth);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasFirst;

	private int first = 0;
	/**
	 * Presence is tracked apart from the value, so setFirst(0) still causes field 1 to be written;
	 * the setter returns this so calls can be chained.
	 */
	public final FiveIntMessage setFirst(final int value) {
		hasFirst = true;
		first = value;
		return this;
	}

	private boolean hasSecond;

	private int second = 0;
	public final FiveIntMessage setSecond(final int value) {
		hasSecond = true;
		second = value;
		return this;
	}

	private boolean hasThird;

	private int third = 0;
	public final FiveIntMessage setThird(final int value) {
		hasThird = true;
		third = value;
		return this;
	}

	private boolean hasFourth;

	private int fourth = 0;
	public final FiveIntMessage setFourth(final int value) {
		hasFourth = true;
		fourth = value;
		return this;
	}

	private boolean hasFifth;

	private int fifth = 0;
	public final FiveIntMessage setFifth(final int value) {
		hasFifth = true;
		fifth = value;
		return this;
	}

}
