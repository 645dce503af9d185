/*
 * Holds one optional bytes payload as protobuf field 1 and moves it to and from the wire format.
 * mergeFrom fills the payload from a CodedInputStreamMicro and writeTo emits it. b computes the
 * encoded size and caches it, and a returns that cached size.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BytesMessage extends MessageMicro {
	@Override
	public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
		while (true) {
			final int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1 with wire type 2 (length-delimited), since 1 << 3 | 2 = 10; a
				// later occurrence replaces the earlier payload.
				case 10: {
					setPayload(in.readBytes());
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
		if (hasPayload) {
			out.writeBytes(1, payload);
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
		if (hasPayload) {
			size += CodedOutputStreamMicro.computeBytesSize(1, payload);
		}
		cachedSize = size;
		return size;
	}

	private boolean hasPayload;

	private ByteStringMicro payload = ByteStringMicro.EMPTY;
	public final BytesMessage setPayload(final ByteStringMicro value) {
		hasPayload = true;
		payload = value;
		return this;
	}

}
