/*
 * Holds a protobuf message with a repeated nested ExtendedDetails field (number 1) and five
 * optional strings (numbers 2 to 6). mergeFrom fills the fields from a coded input stream, writeTo
 * emits each set field in field-number order, and b() sizes the same fields and caches the total
 * for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DetailsGroup extends ir.syvelio.protobuf.micro.MessageMicro {

	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add, since adding to Collections.emptyList() throws UnsupportedOperationException.
	 */
	private List items = Collections.emptyList();

	/**
	 * Only mergeFrom sets a has-flag, and writeTo and b() skip unflagged fields, so a string that
	 * was never read is not encoded even though it holds "".
	 */
	private boolean hasCode;
	private String code = "";

	private boolean hasKind;
	private String kind = "";

	private boolean hasRef;
	private String ref = "";

	private boolean hasOwner;
	private String owner = "";

	private boolean hasExtra;
	private String extra = "";

	/**
	 * -1 marks the size as not yet computed; only b() stores a real value.
	 */
	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			// Each case is a protobuf tag, field number times 8 plus wire type: 10 is field 1 with
			// type 2 (1*8+2), and each later string field adds 8, up to 50 for field 6.
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			case 10: {
				ExtendedDetails val = new ExtendedDetails();
				input.readMessage(val);
				if (items.isEmpty()) {
					items = new ArrayList();
				}
				items.add(val);
				break;
			}
			case 18: {
				String val = input.e();
				// A repeated tag overwrites the earlier value, so the last one read wins.
				hasCode = true;
				code = val;
				break;
			}
			case 26: {
				String val = input.e();
				hasKind = true;
				kind = val;
				break;
			}
			case 34: {
				String val = input.e();
				hasRef = true;
				ref = val;
				break;
			}
			case 42: {
				String val = input.e();
				hasOwner = true;
				owner = val;
				break;
			}
			case 50: {
				String val = input.e();
				hasExtra = true;
				extra = val;
				break;
			}
			default: {
				// When input.b returns false for an unlisted tag, parsing stops and the fields
				// read so far are kept.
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
		for (ExtendedDetails val : (List<ExtendedDetails>) items) {
			output.a(1, val);
		}
		if (hasCode) {
			output.writeString(2, code);
		}
		if (hasKind) {
			output.writeString(3, kind);
		}
		if (hasRef) {
			output.writeString(4, ref);
		}
		if (hasOwner) {
			output.writeString(5, owner);
		}
		if (hasExtra) {
			output.writeString(6, extra);
		}
	}

	@Override
	public final int a() {
		// The size is computed only while cachedSize is negative, so a() reflects the fields as of
		// the last b() call.
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		for (ExtendedDetails val : (List<ExtendedDetails>) items) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1, val);
		}
		if (hasCode) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, code);
		}
		if (hasKind) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, kind);
		}
		if (hasRef) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(4, ref);
		}
		if (hasOwner) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, owner);
		}
		if (hasExtra) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(6, extra);
		}
		cachedSize = size;
		return size;
	}

}
