/*
 * Holds a protobuf message of eighteen optional string fields (numbers 1 to 18) and one optional
 * int field (number 19), each paired with a has-flag. mergeFrom reads tagged values into the
 * matching field, writeTo emits only flagged fields in ascending field number, and b() sums their
 * encoded sizes into cachedSize, which a() returns without recomputing once it is set.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ExtendedDetails extends ir.syvelio.protobuf.micro.MessageMicro {

	/**
	 * text14 to text18 and intValue are declared first, but writeTo and b() handle every field
	 * strictly by field number, so declaration order has no effect on the encoding.
	 */
	private boolean hasText14;
	private String text14 = "";

	private boolean hasText15;
	private String text15 = "";

	private boolean hasText16;
	private String text16 = "";

	private boolean hasText17;
	private String text17 = "";

	private boolean hasText18;
	private String text18 = "";

	/**
	 * intValue is field 19 and the only non-string field; it is read in case 152 and sized with
	 * d() instead of computeStringSize.
	 */
	private boolean hasIntValue;
	private int intValue = 0;

	private boolean hasText1;
	private String text1 = "";

	private boolean hasText2;
	private String text2 = "";

	private boolean hasText3;
	private String text3 = "";

	private boolean hasText4;
	private String text4 = "";

	private boolean hasText5;
	private String text5 = "";

	private boolean hasText6;
	private String text6 = "";

	private boolean hasText7;
	private String text7 = "";

	private boolean hasText8;
	private String text8 = "";

	private boolean hasText9;
	private String text9 = "";

	private boolean hasText10;
	private String text10 = "";

	private boolean hasText11;
	private String text11 = "";

	private boolean hasText12;
	private String text12 = "";

	private boolean hasText13;
	private String text13 = "";

	/**
	 * -1 means the size has not been computed; a() relies on that sign to decide whether to call
	 * b().
	 */
	private int cachedSize = -1;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(
			final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
		while (true) {
			// Tags follow the protobuf layout field*8 + wire type; strings use wire type 2, so
			// field 1 is 10 and each next field adds 8.
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			case 10: {
				// A second occurrence of the same tag overwrites the earlier value and the flag
				// stays true; nothing is appended.
				String val = input.e();
				hasText1 = true;
				text1 = val;
				break;
			}
			case 18: {
				String val = input.e();
				hasText2 = true;
				text2 = val;
				break;
			}
			case 26: {
				String val = input.e();
				hasText3 = true;
				text3 = val;
				break;
			}
			case 34: {
				String val = input.e();
				hasText4 = true;
				text4 = val;
				break;
			}
			case 42: {
				String val = input.e();
				hasText5 = true;
				text5 = val;
				break;
			}
			case 50: {
				String val = input.e();
				hasText6 = true;
				text6 = val;
				break;
			}
			case 58: {
				String val = input.e();
				hasText7 = true;
				text7 = val;
				break;
			}
			case 66: {
				String val = input.e();
				hasText8 = true;
				text8 = val;
				break;
			}
			case 74: {
				String val = input.e();
				hasText9 = true;
				text9 = val;
				break;
			}
			case 82: {
				String val = input.e();
				hasText10 = true;
				text10 = val;
				break;
			}
			case 90: {
				String val = input.e();
				hasText11 = true;
				text11 = val;
				break;
			}
			case 98: {
				String val = input.e();
				hasText12 = true;
				text12 = val;
				break;
			}
			case 106: {
				String val = input.e();
				hasText13 = true;
				text13 = val;
				break;
			}
			case 114: {
				String val = input.e();
				hasText14 = true;
				text14 = val;
				break;
			}
			case 122: {
				String val = input.e();
				hasText15 = true;
				text15 = val;
				break;
			}
			// From field 16 on the tag is 130 or more (16*8+2), past the 127 that fits in one
			// varint byte, so these tags take two bytes on the wire.
			case 130: {
				String val = input.e();
				hasText16 = true;
				text16 = val;
				break;
			}
			case 138: {
				String val = input.e();
				hasText17 = true;
				text17 = val;
				break;
			}
			case 146: {
				String val = input.e();
				hasText18 = true;
				text18 = val;
				break;
			}
			// 152 is field 19 with wire type 0 (19*8+0), the varint type used for the int field.
			case 152: {
				int val = input.g();
				hasIntValue = true;
				intValue = val;
				break;
			}
			default: {
				// An unlisted tag is passed to input.b; a false result ends parsing and returns
				// the message with whatever was read.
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
		// A field is written only when its has-flag is set, so a field never read is omitted,
		// while one read as an empty string is still written.
		if (hasText1) {
			output.writeString(1, text1);
		}
		if (hasText2) {
			output.writeString(2, text2);
		}
		if (hasText3) {
			output.writeString(3, text3);
		}
		if (hasText4) {
			output.writeString(4, text4);
		}
		if (hasText5) {
			output.writeString(5, text5);
		}
		if (hasText6) {
			output.writeString(6, text6);
		}
		if (hasText7) {
			output.writeString(7, text7);
		}
		if (hasText8) {
			output.writeString(8, text8);
		}
		if (hasText9) {
			output.writeString(9, text9);
		}
		if (hasText10) {
			output.writeString(10, text10);
		}
		if (hasText11) {
			output.writeString(11, text11);
		}
		if (hasText12) {
			output.writeString(12, text12);
		}
		if (hasText13) {
			output.writeString(13, text13);
		}
		if (hasText14) {
			output.writeString(14, text14);
		}
		if (hasText15) {
			output.writeString(15, text15);
		}
		if (hasText16) {
			output.writeString(16, text16);
		}
		if (hasText17) {
			output.writeString(17, text17);
		}
		if (hasText18) {
			output.writeString(18, text18);
		}
		// The int field comes last, matching its field number 19.
		if (hasIntValue) {
			output.a(19, intValue);
		}
	}

	@Override
	public final int a() {
		// cachedSize is assigned only in b(), so once it is non-negative a() keeps returning the
		// value from the last b() call.
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		// This method mirrors writeTo field for field; adding or removing a field in one requires
		// the same change in the other.
		int size = 0;
		if (hasText1) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, text1);
		}
		if (hasText2) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, text2);
		}
		if (hasText3) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, text3);
		}
		if (hasText4) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(4, text4);
		}
		if (hasText5) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, text5);
		}
		if (hasText6) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(6, text6);
		}
		if (hasText7) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(7, text7);
		}
		if (hasText8) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(8, text8);
		}
		if (hasText9) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(9, text9);
		}
		if (hasText10) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(10,
					text10);
		}
		if (hasText11) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(11,
					text11);
		}
		if (hasText12) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(12,
					text12);
		}
		if (hasText13) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(13,
					text13);
		}
		if (hasText14) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(14,
					text14);
		}
		if (hasText15) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(15,
					text15);
		}
		if (hasText16) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(16,
					text16);
		}
		if (hasText17) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(17,
					text17);
		}
		if (hasText18) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.computeStringSize(18,
					text18);
		}
		// The d(19, ...) term pairs with the output.a(19, intValue) call in writeTo.
		if (hasIntValue) {
			size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(19,
					intValue);
		}
		// Storing the sum is what lets a() skip recomputation on later calls.
		cachedSize = size;
		return size;
	}

}
