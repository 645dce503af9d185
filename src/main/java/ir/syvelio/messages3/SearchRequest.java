/*
 * Holds two repeated sub-message lists, items of StringPairMessage as field 1 and options of
 * StringIntMessage as field 2, plus an optional path string as field 3. mergeFrom appends each
 * nested message as it is read. writeTo emits both lists in order, followed by the path, and b
 * sums the element and path sizes into the cache that a returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchRequest extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				final StringPairMessage value = new StringPairMessage();
				in.readMessage(value);
				// The list starts as the immutable Collections.emptyList(), which rejects add, so
				// it is swapped for an ArrayList when the first element arrives; after that the
				// list is non-empty and is kept.
				if (items.isEmpty()) {
					items = new ArrayList<StringPairMessage>();
				}
				items.add(value);
				break;
			}
			case 18: {
				final StringIntMessage value2 = new StringIntMessage();
				in.readMessage(value2);
				if (options.isEmpty()) {
					options = new ArrayList<StringIntMessage>();
				}
				options.add(value2);
				break;
			}
			case 26: {
				final String value = in.readString();
				hasPath = true;
				path = value;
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
		for (final StringPairMessage element : items) {
			out.a(1, element);
		}
		for (final StringIntMessage element : options) {
			out.a(2, element);
		}
		if (hasPath) {
			out.writeString(3, path);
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
		for (final StringPairMessage element : items) {
			size += CodedOutputStreamMicro.b(1, element);
		}
		for (final StringIntMessage element : options) {
			size += CodedOutputStreamMicro.b(2, element);
		}
		if (hasPath) {
			size += CodedOutputStreamMicro.computeStringSize(3, path);
		}
		cachedSize = size;
		return size;
	}

	private List<StringPairMessage> items = Collections.emptyList();

	private List<StringIntMessage> options = Collections.emptyList();

	private boolean hasPath;

	/**
	 * This default is not written unless a parsed tag 26 sets hasPath.
	 */
	private String path = "/search";

}
