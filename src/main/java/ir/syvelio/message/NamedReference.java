/*
 * Holds a protobuf message with two optional strings (fields 1 and 2), an optional nested
 * LinkBundle (3) and a repeated KeyValue2 (4). mergeFrom builds each nested message with
 * readMessage, writeTo emits the set fields and then every child in order, and b() sizes them
 * identically and caches the total for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedReference extends ir.syvelio.protobuf.micro.MessageMicro {

	private boolean hasName;
	private String name = "";

	private boolean hasValue;
	private String value = "";

	private boolean hasMeta;
	/**
	 * meta stays null until tag 26 is read; hasMeta guards every use, so writeTo and b() never
	 * touch it while null.
	 */
	private LinkBundle meta = null;

	private List children = Collections.emptyList();

	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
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
			case 18: {
				String val = input.e();
				hasValue = true;
				value = val;
				break;
			}
			case 26: {
				// A repeated tag 26 replaces meta with a fresh LinkBundle instead of merging into
				// the old one, so only the last occurrence survives.
				LinkBundle val = new LinkBundle();
				input.readMessage(val);
				hasMeta = true;
				meta = val;
				break;
			}
			case 34: {
				KeyValue2 val = new KeyValue2();
				input.readMessage(val);
				// The empty check swaps the immutable initial list for an ArrayList before the
				// first add.
				if (children.isEmpty()) {
					children = new ArrayList();
				}
				children.add(val);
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
		if (hasValue) {
			output.writeString(2, value);
		}
		if (hasMeta) {
			output.a(3, meta);
		}
		// Children follow the scalar fields, one field-4 record per element in the order they were
		// read.
		for (KeyValue2 val : (List<KeyValue2>) children) {
			output.a(4, val);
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
		if (hasValue) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, value);
		}
		if (hasMeta) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3, meta);
		}
		for (KeyValue2 val : (List<KeyValue2>) children) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(4, val);
		}
		cachedSize = size;
		return size;
	}

}
