/*
 * Catalog3 decodes and encodes three optional strings (title, description and vendor as fields 1
 * to 3) and three repeated nested messages: Pointer items (4), Attribute entries (5) and Reference
 * entries (6). mergeFrom appends each repeated occurrence to its list. writeTo emits the set
 * strings and then every list element in order, and b() sums the same fields so a() can return the
 * cached total.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Catalog3 extends ir.syvelio.protobuf.micro.MessageMicro {

	public Catalog3() {
	}

	private boolean hasTitle;
	private String title = "";

	private boolean hasDescription;
	private String description = "";

	private boolean hasVendor;
	private String vendor = "";

	/**
	 * The lists start as the shared empty list, which rejects add, so mergeFrom swaps in an
	 * ArrayList before storing the first element.
	 */
	private List items = java.util.Collections.emptyList();
	private List attributes = java.util.Collections.emptyList();
	private List references = java.util.Collections.emptyList();

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			// default is listed first, yet Java still picks an explicit case when the value
			// matches, so only other values reach it. A false result from in.b ends merging.
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			case 10: {
				String v = in.e();
				hasTitle = true;
				title = v;
				break;
			}
			case 18: {
				String v = in.e();
				hasDescription = true;
				description = v;
				break;
			}
			case 26: {
				String v = in.e();
				hasVendor = true;
				vendor = v;
				break;
			}
			// 34 is field 4 length-delimited (4 << 3 | 2); 42 and 50 map to fields 5 and 6 the
			// same way.
			case 34: {
				Pointer v = new Pointer();
				in.readMessage(v);
				if (items.isEmpty()) {
					items = new ArrayList();
				}
				items.add(v);
				break;
			}
			case 42: {
				Attribute v = new Attribute();
				in.readMessage(v);
				if (attributes.isEmpty()) {
					attributes = new ArrayList();
				}
				attributes.add(v);
				break;
			}
			case 50: {
				Reference v = new Reference();
				in.readMessage(v);
				if (references.isEmpty()) {
					references = new ArrayList();
				}
				references.add(v);
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		if (hasTitle) {
			out.writeString(1, title);
		}
		if (hasDescription) {
			out.writeString(2, description);
		}
		if (hasVendor) {
			out.writeString(3, vendor);
		}
		// List order is kept, so elements are written in the order they were read.
		for (Pointer v : (List<Pointer>) items) {
			out.a(4, v);
		}
		for (Attribute v : (List<Attribute>) attributes) {
			out.a(5, v);
		}
		for (Reference v : (List<Reference>) references) {
			out.a(6, v);
		}
	}

	private int sizeCache = -1;

	@Override
	public final int a() {
		if (sizeCache < 0) {
			this.b();
		}
		return sizeCache;
	}

	@Override
	public final int b() {
		int n = 0;
		if (hasTitle) {
			n += CodedOutputStreamMicro.computeStringSize(1, this.title);
		}
		if (hasDescription) {
			n += CodedOutputStreamMicro.computeStringSize(2, this.description);
		}
		if (hasVendor) {
			n += CodedOutputStreamMicro.computeStringSize(3, this.vendor);
		}
		for (Pointer v : (List<Pointer>) items) {
			n += CodedOutputStreamMicro.b(4, v);
		}
		for (Attribute v : (List<Attribute>) attributes) {
			n += CodedOutputStreamMicro.b(5, v);
		}
		for (Reference v : (List<Reference>) references) {
			n += CodedOutputStreamMicro.b(6, v);
		}
		sizeCache = n;
		return sizeCache;
	}

}
