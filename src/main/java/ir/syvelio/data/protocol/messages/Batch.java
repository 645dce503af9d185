/*
 * Holds a list of MediaItem entries with an optional priority and label, fills them from a
 * CodedInputStreamMicro tag by tag, passes them to a CodedOutputStreamMicro and totals their
 * encoded size. Each has-flag marks a field that arrived, and only flagged fields plus every list
 * entry are written or counted.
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

public final class Batch extends MessageMicro {
	/**
	 * Starts as the shared immutable empty list, which rejects adds, so parsing swaps in an
	 * ArrayList before the first entry is added.
	 */
	private List entries = Collections.emptyList();
	private boolean hasPriority;
	private int priority = 0;
	private boolean hasLabel;
	private String label = "";
	private int memoizedSize;

	public Batch() {
		memoizedSize = -1;
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro input) {
		for (;;) {
            int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// Case values are field number times eight plus wire type, so 10 is field 1 with type
			// 2 and 16 is field 2 with type 0.
			case 10:
				MediaItem entry = new MediaItem();
					input.a(entry);
					if (entries.isEmpty())
						entries = new ArrayList();
					entries.add(entry);
				break;
			case 16:
					priority = input.c();
				hasPriority = true;
				break;
			case 26:
					label = input.e();
				hasLabel = true;
				break;
			// Unlisted tags go to input.b; a false result stops parsing and returns what was
			// filled so far.
			default:
				if (!input.b(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro dst) throws IOException {
		MediaItem entry;
		for (Iterator iter = entries.iterator(); iter.hasNext(); dst.a(1,
                entry)) {
					entry = (MediaItem) iter.next();
		}

		if (hasPriority) {
			int priority_ = priority;
			dst.a(2, priority_);
		}
		if (hasLabel) {
					dst.a(3, label);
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
		MediaItem element;
		for (Iterator iter = entries.iterator(); iter.hasNext(); size += CodedOutputStreamMicro
                .b(1, element)) {
					element = (MediaItem) iter.next();
		}

		if (hasPriority) {
			size += CodedOutputStreamMicro.d(2, priority);
		}
		if (hasLabel) {
			size += CodedOutputStreamMicro.b(3, label);
		}
		memoizedSize = size;
		return size;
	}

}
