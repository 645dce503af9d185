/*
 * Holds two optional strings, four optional floats and one optional boolean, each paired with a
 * has-flag, and converts them to and from the protobuf wire format. a(b_2) sets a value and its
 * flag for each recognized tag. a(CodedOutputStreamMicro) writes flagged fields in field-number
 * order 1 to 7. b() computes the matching byte count and caches it for a().
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class FloatRecordMessage extends c {

    private String name = "";
    private boolean hasName;

    private String kind = "";
    private boolean hasKind;

    private boolean active = false;
    private boolean hasActive;

    private float x = 0.0f;
    private boolean hasX;

    private float y = 0.0f;
    private boolean hasY;

    private float width = 0.0f;
    private boolean hasWidth;

    private float height = 0.0f;
    private boolean hasHeight;

    private int serializedSize = -1;

    public FloatRecordMessage() {}

    /**
     * Tags 29, 37, 45 and 53 are fields 3 to 6 with the fixed 32-bit wire type (3*8+5 = 29); they
     * are read as int bits and converted with Float.intBitsToFloat. Tag 56 is 7*8+0, the boolean
     * as a varint. Fields may arrive in any order. The loop returns this on tag 0, or when
     * input.b(tag) returns false for an unknown tag.
     */
    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String stringValue = input.e();
                    this.hasName = true;
                    this.name = stringValue;
                    break;
                case 18:
                    String stringValue2 = input.e();
                    this.hasKind = true;
                    this.kind = stringValue2;
                    break;
                case 29:
                    float floatValue = Float.intBitsToFloat(input.i());
                    this.hasX = true;
                    this.x = floatValue;
                    break;
                case 37:
                    float floatValue2 = Float.intBitsToFloat(input.i());
                    this.hasY = true;
                    this.y = floatValue2;
                    break;
                case 45:
                    float floatValue3 = Float.intBitsToFloat(input.i());
                    this.hasWidth = true;
                    this.width = floatValue3;
                    break;
                case 53:
                    float floatValue4 = Float.intBitsToFloat(input.i());
                    this.hasHeight = true;
                    this.height = floatValue4;
                    break;
                case 56:
                    boolean boolValue = input.d();
                    this.hasActive = true;
                    this.active = boolValue;
                    break;
                default:
                    // unknown field: stop once it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes in ascending field number, which differs from declaration order: active is declared
     * third but goes out last as field 7.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            String value = this.name;
            output.a(1, value);
        }
        if (this.hasKind) {
            String value2 = this.kind;
            output.a(2, value2);
        }
        if (this.hasX) {
            float value3 = this.x;
            output.a(3, value3);
        }
        if (this.hasY) {
            float value4 = this.y;
            output.a(4, value4);
        }
        if (this.hasWidth) {
            float value5 = this.width;
            output.a(5, value5);
        }
        if (this.hasHeight) {
            float value6 = this.height;
            output.a(6, value6);
        }
        if (this.hasActive) {
            boolean value7 = this.active;
            output.a(7, value7);
        }
    }

    /**
     * Computes the size through b() only while the cache is negative; later calls return the
     * stored value until b() runs again.
     */
    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    /**
     * Floats add a constant 4 and the boolean a constant 1 to the result of b(n), because those
     * value lengths do not depend on the value; only strings need a helper that sees the string.
     * With all seven fields set the total is b(1,name) + b(2,kind) + four times (b(n)+4) + b(7)+1.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasName) {
            String value = this.name;
            size = 0 + CodedOutputStreamMicro.b(1, value);
        }
        if (this.hasKind) {
            String value2 = this.kind;
            size += CodedOutputStreamMicro.b(2, value2);
        }
        if (this.hasX) {
            float value3 = this.x;
            size += CodedOutputStreamMicro.b(3) + 4;
        }
        if (this.hasY) {
            float value4 = this.y;
            size += CodedOutputStreamMicro.b(4) + 4;
        }
        if (this.hasWidth) {
            float value5 = this.width;
            size += CodedOutputStreamMicro.b(5) + 4;
        }
        if (this.hasHeight) {
            float value6 = this.height;
            size += CodedOutputStreamMicro.b(6) + 4;
        }
        if (this.hasActive) {
            boolean value7 = this.active;
            size += CodedOutputStreamMicro.b(7) + 1;
        }
        this.serializedSize = size;
        return size;
    }
}
