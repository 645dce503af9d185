/*
 * Holds a settings record with six optional strings, an optional int count and boolean flag, a
 * repeated list of int codes and a repeated list of strings. Parsing fills each field by tag and
 * sets its has-flag, while list entries accumulate in arrival order. The write method emits fields
 * 1 to 10 in order, with each code and each string item as its own field occurrence. b() totals
 * the same parts into memoizedSize for a().
 */
package ir.syvelio.data.protocol.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SettingsRecord extends MessageMicro {
	private boolean hasName;
	private String name = "";
	/**
	 * Starts as the immutable empty list and is replaced by an ArrayList holding Integer values
	 * when the first code is parsed.
	 */
	private List codes = Collections.emptyList();
	private int count = 0;
	private boolean hasCount;
	private boolean enabled = false;
	private boolean hasEnabled;
	private String label = "";
	private boolean hasLabel;
	private String tag = "";
	private boolean hasTag;
	private String note = "";
	private boolean hasNote;
	private String detail = "";
	private boolean hasDetail;
	private String source = "";
	private boolean hasSource;
	private List items = Collections.emptyList();
	private int memoizedSize;

	public SettingsRecord() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
					name = input.e();
				hasName = true;
				break;
			case 16:
				int code = input.g();
				if (codes.isEmpty())
					codes = new ArrayList();
					// Each code is boxed with Integer.valueOf, and the write and size loops unbox
					// it again with intValue.
					codes.add(Integer.valueOf(code));
				break;
			case 24:
					enabled = input.d();
				hasEnabled = true;
				break;
			case 34:
					label = input.e();
				hasLabel = true;
				break;
			case 42:
					// The local int named tag shadows the field here, so this. is needed to store
					// the string in the field.
					this.tag = input.e();
				hasTag = true;
				break;
			case 50:
					note = input.e();
				hasNote = true;
				break;
			case 58:
					source = input.e();
				hasSource = true;
				break;
			case 64:
					count = input.c();
				hasCount = true;
				break;
			case 74:
					detail = input.e();
				hasDetail = true;
				break;
			case 82:
				String item = input.e();
					// A null string throws before reaching the list, so items never holds null.
					if (item == null)
						throw new NullPointerException();
					if (items.isEmpty())
						items = new ArrayList();
					items.add(item);
				break;
			default:
				if (!input.b(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		if (hasName) {
			dst.a(1, name);
		}
				Integer code;
		// The for-update clause writes each code as its own field-2 entry after the body fetches
		// it, so three codes give three entries.
		for (Iterator iter = codes.iterator(); iter.hasNext(); dst
				.a(2, code.intValue())) {
					code = (Integer) iter.next();
		}
		if (hasEnabled) {
			boolean enabled_ = enabled;
			dst.a(3, enabled_);
		}
		if (hasLabel) {
					dst.a(4, label);
		}
		if (hasTag) {
					dst.a(5, tag);
		}
		if (hasNote) {
					dst.a(6, note);
		}
		if (hasSource) {
					dst.a(7, source);
		}
		if (hasCount) {
			int count_ = count;
			dst.a(8, count_);
		}
		if (hasDetail) {
					dst.a(9, detail);
		}
				String item;
		for (Iterator iter1 = items.iterator(); iter1.hasNext(); dst
                .a(10, item)) {
					item = (String) iter1.next();
		}
	}

	@Override
	public final int a() {
		if (memoizedSize < 0)
			b();
		return memoizedSize;
	}

	@Override
	public final int b() {
		int size = 0;
		if (hasName) {
			size += CodedOutputStreamMicro.b(1, name);
		}
				// Each code counts a(value) for its own bytes, and after the loop one key byte per
				// code is added, since tag 16 is below 128.
				for (Iterator iter = codes.iterator(); iter.hasNext();) {
            Integer element = (Integer) iter.next();
            size += CodedOutputStreamMicro.a(element.intValue());

		}

        size += 1 * codes.size();
		if (hasEnabled) {
            boolean boolwrapper = this.enabled;
            // A boolean takes one byte after its key, so field 3 adds b(3) plus 1.
            size += CodedOutputStreamMicro.b(3) + 1;
		}
		if (hasLabel) {
			size += CodedOutputStreamMicro.b(4, label);
		}
		if (hasTag) {
			size += CodedOutputStreamMicro.b(5, tag);
		}
		if (hasNote) {
			size += CodedOutputStreamMicro.b(6, note);
		}
		if (hasSource) {
			size += CodedOutputStreamMicro.b(7, source);
		}
		if (hasCount) {
			size += CodedOutputStreamMicro.d(8, count);
		}
		if (hasDetail) {
			size += CodedOutputStreamMicro.b(9, detail);
		}
				String element;
		int itemsSize = 0;
		for (Iterator iter = items.iterator(); iter.hasNext(); itemsSize += CodedOutputStreamMicro
                .a(element)) {
					element = (String) iter.next();
		}

        size += itemsSize;
        size += 1 * items.size();
		memoizedSize = size;
		return size;
	}

}
