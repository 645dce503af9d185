/*
 * Holds a protobuf message with two optional 64-bit values carried as fixed-width fields;
 * mergeFrom fills them, writeTo emits each set one, and b() totals their size for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LongPairMessage extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasFirst;
	private long first = 0L;

	private boolean hasSecond;
	private long second = 0L;

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			// Tag 9 is field 1 with wire type 1 (1*8+1), the fixed 64-bit type; 17 is field 2
			// (2*8+1).
			case 9: {
				long val = input.j();
				hasFirst = true;
				// A repeated tag overwrites, so the last value read is kept.
				first = val;
				break;
			}
			case 17: {
				long val = input.j();
				hasSecond = true;
				second = val;
				break;
			}
			default: {
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(
			final CodedOutputStreamMicro output)
					throws IOException {
		if (hasFirst) {
			output.c(1, first);
		}
		if (hasSecond) {
			output.c(2, second);
		}
	}

	@Override
	public final int a() {
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		// tag plus a fixed 8-byte value
		if (hasFirst) {
			// Because the width never depends on the value, the size depends only on which flags
			// are set.
			size += (ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1) + 8);
		}
		if (hasSecond) {
			size += (ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2) + 8);
		}
		cachedSize = size;
		return size;
	}

}
