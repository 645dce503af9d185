/*
 * Wraps one optional RecordMessage as field 1. mergeFrom parses a nested message into a fresh
 * RecordMessage, and writeTo emits it when present. b adds its size to the cache that a returns.
 */
package ir.syvelio.messages3;

import ir.syvelio.media.messages.RecordMessage;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WrapperMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				// A new instance is made for each occurrence, so a second tag 10 replaces the item
				// rather than merging into it.
				final RecordMessage value = new RecordMessage();
				in.readMessage(value);
				hasItem = true;
				item = value;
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
		if (hasItem) {
			out.a(1, item);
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
		if (hasItem) {
			size += CodedOutputStreamMicro.b(1, item);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasItem;

	/**
	 * item stays null until a parse sets it, and hasItem guards both writeTo and b.
	 */
	private RecordMessage item = null;

}
