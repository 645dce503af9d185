/*
 * Holds a protobuf message with an optional string label (field 1) and two optional int fields (2
 * and 3), reading them in mergeFrom, writing the flagged ones in writeTo, and caching the size
 * that b() computes for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class IntPairRecord extends ir.syvelio.protobuf.micro.MessageMicro {
	private boolean hasLabel;
	private String label = "";

	private boolean hasMinValue;
	private int minValue = 0;

	private boolean hasTotal;
	private int total = 0;

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			// Tag 10 is field 1 with wire type 2 (length-delimited); 16 and 24 are fields 2 and 3
			// with wire type 0 (varint), that is 2*8 and 3*8.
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
			case 16: {
				int val = input.g();
				// Repeated tags overwrite, so the last minValue and total read are kept.
				hasMinValue = true;
				minValue = val;
				break;
			}
			case 24: {
				int val = input.g();
				hasTotal = true;
				total = val;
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
		if (hasLabel) {
			output.writeString(1, label);
		}
		if (hasMinValue) {
			output.a(2, minValue);
		}
		if (hasTotal) {
			output.a(3, total);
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
		if (hasLabel) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, label);
		}
		// The int fields are sized with d(), paired with output.a() in writeTo; both methods must
		// list the same fields.
		if (hasMinValue) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(2,
					minValue);
		}
		if (hasTotal) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(3, total);
		}
		cachedSize = size;
		return size;
	}

}
