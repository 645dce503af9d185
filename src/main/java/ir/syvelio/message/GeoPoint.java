/*
 * Holds a labelled point of three floats plus a note, read by a(in), handed to out by a(out) in
 * field-number order and sized by b(), with a() caching that size. Each field has a has-flag that
 * is set only when the field is read, and only flagged fields are written or counted.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

public final class GeoPoint extends ir.syvelio.protobuf.micro.c {

	/**
	 * Labels 21, 29 and 37 are fields 2, 3 and 4 times eight plus 5, the 32-bit wire type;
	 * Float.intBitsToFloat reinterprets the raw bits, e.g. 0x3F800000 becomes 1.0f. A repeated
	 * label overwrites the earlier value.
	 */
	@java.lang.Override
	public final ir.syvelio.protobuf.micro.c a(
			final ir.syvelio.protobuf.micro.b_2 in) {
		while (true) {
			int n = in.a();
			switch (n) {
				case 0:
					return this;
				case 21: { // 2
					float v = java.lang.Float.intBitsToFloat(in.i());
					hasLatitude = true;
					latitude = v;
					break;
				}
				case 37: { // 4
					float v = java.lang.Float.intBitsToFloat(in.i());
					hasAltitude = true;
					altitude = v;
					break;
				}
				case 10: { // 1
					java.lang.String text = in.e();
					hasLabel = true;
					label = text;
					break;
				}
				case 42: { // 5
					java.lang.String text = in.e();
					hasNote = true;
					note = text;
					break;
				}
				case 29: { // 3
					float v = java.lang.Float.intBitsToFloat(in.i());
					hasLongitude = true;
					longitude = v;
					break;
				}
				default: {
					if (!in.b(n))
						return this;
					break;
				}
			}
		}
	}
	@java.lang.Override
	public final void a(final CodedOutputStreamMicro out)
			throws java.io.IOException {
		if (hasLabel) {
			out.a(1, label);
		}
		if (hasLatitude) {
			out.a(2, latitude);
		}
		if (hasLongitude) {
			out.a(3, longitude);
		}
		if (hasAltitude) {
			out.a(4, altitude);
		}
		if (hasNote) {
			out.a(5, note);
		}
	}
	private int memoizedSize = -1;
	@java.lang.Override
	public final int a() {
		if (memoizedSize < 0) {
			b();
		}
		return memoizedSize;
	}
	@java.lang.Override
	public final int b() {
		int size = 0;
		if (hasLabel) {
			size += CodedOutputStreamMicro.b(1, label);
		}
		if (hasLatitude) {
			float v = latitude;
			// Each float value is a fixed 4 bytes, added on top of the number-dependent part from
			// b(2); longitude and altitude do the same.
			size += CodedOutputStreamMicro.b(2);
			size += 4;
		}
		if (hasLongitude) {
			float v = longitude;
			size += CodedOutputStreamMicro.b(3);
			size += 4;
		}
		if (hasAltitude) {
			float v = altitude;
			size += CodedOutputStreamMicro.b(4);
			size += 4;
		}
		if (hasNote) {
			size += CodedOutputStreamMicro.b(5, note);
		}
		memoizedSize = size;
		return size;
	}
	private boolean hasLabel;
	private java.lang.String label = "";
	private boolean hasLatitude;
	private float latitude = 0F;
	private boolean hasLongitude;
	private float longitude = 0F;
	private boolean hasAltitude;
	private float altitude = 0F;
	private boolean hasNote;
	private java.lang.String note = "";
}
