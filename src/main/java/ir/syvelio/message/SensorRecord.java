/*
 * SensorRecord carries three optional floats (score, weight and ratio as fields 1, 3 and 5) and
 * seven optional strings in field numbers 2, 4 and 6 to 10, each with a presence flag. mergeFrom
 * decodes the floats from their raw 32-bit pattern and reads the strings directly. writeTo emits
 * the flagged fields in field-number order, and b() sums the same fields so a() can return a
 * cached total.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SensorRecord extends ir.syvelio.protobuf.micro.MessageMicro {

	public SensorRecord() {
	}

	private boolean hasScore;
	private float score = 0F;

	private boolean hasLabel;
	private String label = "";

	private boolean hasNote;
	private String note = "";

	private boolean hasWeight;
	private float weight = 0F;

	private boolean hasTag;
	private String tag = "";

	private boolean hasSource;
	private String source = "";

	private boolean hasRatio;
	private float ratio = 0F;

	private boolean hasUnit;
	private String unit = "";

	private boolean hasRegion;
	private String region = "";

	private boolean hasOwner;
	private String owner = "";

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			// 13 = 1 << 3 | 5 is field 1 with the fixed32 wire type; 29 and 45 are fields 3 and 5
			// built the same way.
			case 13: {
				// float fields arrive as raw fixed32 bits
				float v = Float.intBitsToFloat(in.i());
				hasScore = true;
				score = v;
				break;
			}
			case 18: {
				String v = in.e();
				hasLabel = true;
				label = v;
				break;
			}
			case 50: {
				String v = in.e();
				hasNote = true;
				note = v;
				break;
			}
			case 29: {
				float v = Float.intBitsToFloat(in.i());
				hasWeight = true;
				weight = v;
				break;
			}
			case 34: {
				String v = in.e();
				hasTag = true;
				// this.tag is needed because the local int tag holding the switch value shadows
				// the field here.
				this.tag = v;
				break;
			}
			case 58: {
				String v = in.e();
				hasSource = true;
				source = v;
				break;
			}
			case 45: {
				float v = Float.intBitsToFloat(in.i());
				hasRatio = true;
				ratio = v;
				break;
			}
			case 74: {
				String v = in.e();
				hasUnit = true;
				unit = v;
				break;
			}
			case 82: {
				String v = in.e();
				hasRegion = true;
				region = v;
				break;
			}
			case 66: {
				String v = in.e();
				hasOwner = true;
				owner = v;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		// writeFloat is used for fields 1, 3 and 5, mirroring the fixed32 reads in mergeFrom.
		if (hasScore) {
			out.writeFloat(1, score);
		}
		if (hasLabel) {
			out.writeString(2, label);
		}
		if (hasWeight) {
			out.writeFloat(3, weight);
		}
		if (hasTag) {
			out.writeString(4, tag);
		}
		if (hasRatio) {
			out.writeFloat(5, ratio);
		}
		// note is field 6 (50 = 6 << 3 | 2), so it is written after ratio even though its case
		// appears early in mergeFrom.
		if (hasNote) {
			out.writeString(6, note);
		}
		if (hasSource) {
			out.writeString(7, source);
		}
		if (hasOwner) {
			out.writeString(8, owner);
		}
		if (hasUnit) {
			out.writeString(9, unit);
		}
		if (hasRegion) {
			out.writeString(10, region);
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
		if (hasScore) {
			float v = score;
			// A float always takes 4 payload bytes whatever its value, so the size adds 4 to what
			// CodedOutputStreamMicro.b returns for the field number.
			n += 4 + (CodedOutputStreamMicro.b(1));
		}
		if (hasLabel) {
			n += CodedOutputStreamMicro.computeStringSize(2, label);
		}
		if (hasWeight) {
			float v = weight;
			n += 4 + (CodedOutputStreamMicro.b(3));
		}
		if (hasTag) {
			n += CodedOutputStreamMicro.computeStringSize(4, tag);
		}
		if (hasRatio) {
			float v = ratio;
			n += 4 + (CodedOutputStreamMicro.b(5));
		}
		if (hasNote) {
			n += CodedOutputStreamMicro.computeStringSize(6, note);
		}
		if (hasSource) {
			n += CodedOutputStreamMicro.computeStringSize(7, source);
		}
		if (hasOwner) {
			n += CodedOutputStreamMicro.computeStringSize(8, owner);
		}
		if (hasUnit) {
			n += CodedOutputStreamMicro.computeStringSize(9, unit);
		}
		if (hasRegion) {
			n += CodedOutputStreamMicro.computeStringSize(10, region);
		}
		// Every flag checked in writeTo is checked here with the same field number; adding a field
		// to one without the other breaks that match.
		sizeCache = n;
		return sizeCache;
	}

}
