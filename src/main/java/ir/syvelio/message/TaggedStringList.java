/*
 * Holds a protobuf message with an optional string tag (field 1) and a repeated string list (field
 * 2), parsing, writing and sizing them in that order and caching the size for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedStringList extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasTag;
	private String tag = "";

	private List values = Collections.emptyList();

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			// This local int tag shadows the String field, so the field is reached as this.tag
			// below while input.b(tag) receives the int.
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			case 10: {
				String val = input.e();
				hasTag = true;
				this.tag = val;
				break;
			}
			case 18: {
				String val = input.e();
				// A null string aborts the parse with NullPointerException, so values never holds
				// null.
				if (val == null) {
					throw new NullPointerException();
				}
				if (values.isEmpty()) {
					values = new ArrayList();
				}
				values.add(val);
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
		if (hasTag) {
			output.writeString(1, tag);
		}
		// Every value is written as its own field-2 record, so an empty list writes nothing.
		for (String val : (List<String>) values) {
			output.writeString(2, val);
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
		if (hasTag) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, tag);
		}
		// Field 2's tag is 18 (2*8+2), which fits in one byte, so tag bytes are added apart from
		// the string sizes; three values add 3 bytes on top of their summed sizes.
		int dataSize = 0;
		for (String val : (List<String>) values) {
			dataSize += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSizeNoTag(val);
		}
		size += dataSize;
		// one tag byte per repeated entry
		size += (1 * values.size());
		cachedSize = size;
		return size;
	}

}
