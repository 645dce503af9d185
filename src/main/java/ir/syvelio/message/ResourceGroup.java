/*
 * Groups an optional name (field 1), any number of Catalog3 messages (field 2) and an optional
 * nested ResourceList (field 3) in the protobuf wire format. mergeFrom fills these in arrival
 * order. writeTo and getSerializedSize walk them in field order: name, then list items, then
 * child. The size is cached in memoizedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResourceGroup extends
		MessageMicro {

	private boolean hasName;
	private boolean hasChild;
	private String name;
	/**
	 * Begins as the immutable Collections.emptyList; an ArrayList replaces it on the first parsed
	 * item.
	 */
	private List items;
	private ResourceList child;
	private int memoizedSize;

	@Override
	public final ResourceGroup mergeFrom(
			CodedInputStreamMicro parse) {
		while (true) {
			int tag;
			switch (tag = parse.a()) {
			case 0:
				return this;

			// Key 10 is 1<<3|2; the string is read, then the flag and value are set.
			case 10:
				String name_tmp = parse.e();
				hasName = true;
				name = name_tmp;
				break;

			// Key 18 is 2<<3|2; each occurrence appends one Catalog3.
			case 18:
				Catalog3 catalog3 = new Catalog3();
				parse.readMessage(catalog3);
				// The empty check succeeds only before the first add, because afterwards the list
				// always holds an element.
				if (items.isEmpty()) {
					items = new ArrayList();
				}
				items.add(catalog3);
				break;

			// Key 26 is 3<<3|2; a later occurrence replaces the child with a new parse.
			case 26:
				ResourceList resourceList = new ResourceList();
				parse.readMessage(resourceList);
				hasChild = true;
				child = resourceList;
				break;

			default:
				// An unknown tag with a false result from b ends the merge.
				if (!parse.b(tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final void writeTo(
			CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
		if (hasName) {
			codedoutputstreammicro.writeString(1, name);
		}
		// Items carry no flag; every element is written with field 2, in list order.
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			Catalog3 catalog3 = (Catalog3) iterator.next();
			codedoutputstreammicro.a(2, catalog3);
		}

		if (hasChild) {
			codedoutputstreammicro.a(3, child);
		}
	}

	@Override
	public final int getCachedSize() {
		if (memoizedSize < 0) {
			getSerializedSize();
		}
		return memoizedSize;
	}

	@Override
	public final int getSerializedSize() {
		int i = 0;
		if (hasName) {
			i += CodedOutputStreamMicro.computeStringSize(1, name);
		}
		// Each item adds its own tagged size from b, so an empty list adds 0.
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			Catalog3 catalog3 = (Catalog3) iterator.next();
			i += CodedOutputStreamMicro.b(2, catalog3);
		}

		if (hasChild) {
			i += CodedOutputStreamMicro.b(3, child);
		}
		memoizedSize = i;
		return i;
	}

	/**
	 * Defaults: an empty name, no items and a null child, with all flags false.
	 */
	public ResourceGroup() {
		name = "";
		items = Collections.emptyList();
		child = null;
		memoizedSize = -1;
	}
}
