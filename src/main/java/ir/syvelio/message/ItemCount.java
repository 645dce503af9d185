/*
 * Holds a protobuf message with an optional name (field 1), an optional int count (field 2) and a
 * repeated CounterBlock field (3). mergeFrom appends each CounterBlock in arrival order, writeTo
 * emits the fields in field order, and b() sizes them the same way and caches the total for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemCount extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasName;
	private String name = "";

	private boolean hasCount;
	private int count = 0;

	/**
	 * Begins as the immutable empty list and is replaced by an ArrayList on the first CounterBlock
	 * read, so an instance with no blocks allocates no list.
	 */
	private List items = Collections.emptyList();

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
				hasName = true;
				name = val;
				break;
			}
			case 16: {
				// The stored count is whatever the tag carries; it is not compared with
				// items.size().
				int val = input.g();
				hasCount = true;
				count = val;
				break;
			}
			case 26: {
				// Tag 26 is field 3 with wire type 2 (3*8+2); readMessage fills a fresh
				// CounterBlock for each occurrence.
				CounterBlock val = new CounterBlock();
				input.readMessage(val);
				if (items.isEmpty()) {
					items = new ArrayList();
				}
				items.add(val);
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
		if (hasName) {
			output.writeString(1, name);
		}
		if (hasCount) {
			output.a(2, count);
		}
		for (CounterBlock val : (List<CounterBlock>) items) {
			output.a(3, val);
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
		if (hasName) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, name);
		}
		if (hasCount) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(2, count);
		}
		for (CounterBlock val : (List<CounterBlock>) items) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3, val);
		}
		cachedSize = size;
		return size;
	}

}
