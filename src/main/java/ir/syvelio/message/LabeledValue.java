/*
 * Holds a protobuf message with two optional strings, label (field 1, tag 10) and value (field 2,
 * tag 18); mergeFrom reads them, writeTo emits each whose flag is set, and b() sums their sizes
 * into cachedSize, which a() returns.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LabeledValue extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasLabel;
	private String label = "";

	private boolean hasValue;
	private String value = "";

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			case 10: {
				String val = input.e();
				hasLabel = true;
				label = val;
				break;
			}
			case 18: {
				String val = input.e();
				hasValue = true;
				value = val;
				break;
			}
			default: {
				// Unlisted tags go to input.b, and a false result stops parsing with the fields
				// read so far.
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
		if (hasLabel) {
			output.writeString(1, label);
		}
		if (hasValue) {
			output.writeString(2, value);
		}
	}

	@Override
	public final int a() {
		// The size is computed on the first call only; later a() calls return the stored value
		// until b() runs again.
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		if (hasLabel) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, label);
		}
		if (hasValue) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, value);
		}
		cachedSize = size;
		return size;
	}

}
