/*
 * Holds up to thirteen optional float values and moves them to and from the protobuf wire format
 * through the micro runtime's stream classes. mergeFrom reads tagged values into the fields and
 * sets a matching presence flag for each one it sees. writeTo emits only flagged fields, in field
 * order 1 to 13. b() adds up the encoded length of the same flagged fields and caches it, and a()
 * returns that cached length. The presence flags are the shared state that links parsing to
 * writing and sizing.
 */
package ir.syvelio.calibration;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CalibrationData extends MessageMicro {

    /**
     * Each value is paired with a presence flag, and only the flag decides whether writeTo and b()
     * include the field, so a present value of 0 is still written.
     */
    private boolean hasCoefficient1;

    /**
     * coefficientN is protobuf field N: it is read from tag N * 8 + 5 and written with
     * writeFloat(N, ...), so coefficient1 uses tag 13 and coefficient13 uses tag 109.
     */
    private float coefficient1 = 0f;

    private boolean hasCoefficient2;

    private float coefficient2 = 0f;

    private boolean hasCoefficient3;

    private float coefficient3 = 0f;

    private boolean hasCoefficient4;

    private float coefficient4 = 0f;

    private boolean hasCoefficient5;

    private float coefficient5 = 0f;

    private boolean hasCoefficient6;

    private float coefficient6 = 0f;

    private boolean hasCoefficient7;

    private float coefficient7 = 0f;

    private boolean hasCoefficient8;

    private float coefficient8 = 0f;

    private boolean hasCoefficient9;

    private float coefficient9 = 0f;

    private boolean hasCoefficient10;

    private float coefficient10 = 0f;

    private boolean hasCoefficient11;

    private float coefficient11 = 0f;

    private boolean hasCoefficient12;

    private float coefficient12 = 0f;

    private boolean hasCoefficient13;

    private float coefficient13 = 0f;

    /**
     * Cached encoded length; -1 means it has not been computed yet.
     */
    private int serializedSize = -1;

    /**
     * Loops over tags, storing each recognised float and setting its flag. When a field appears
     * more than once, the last value wins. The same instance is returned.
     */
    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag 0 ends parsing with whatever fields were read so far.
                case 0:
                    return this;

                // 13 is (1 << 3) | 5, which is field 1 with wire type 5, the 32-bit fixed width.
                // Float.intBitsToFloat reinterprets the int's bits rather than converting its
                // numeric value.
                case 13: {
                    this.coefficient1 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient1 = true;
                    break;
                }

                case 21: {
                    this.coefficient2 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient2 = true;
                    break;
                }

                case 29: {
                    this.coefficient3 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient3 = true;
                    break;
                }

                case 37: {
                    this.coefficient4 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient4 = true;
                    break;
                }

                case 45: {
                    this.coefficient5 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient5 = true;
                    break;
                }

                case 53: {
                    this.coefficient6 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient6 = true;
                    break;
                }

                case 61: {
                    this.coefficient7 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient7 = true;
                    break;
                }

                case 69: {
                    this.coefficient8 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient8 = true;
                    break;
                }

                case 77: {
                    this.coefficient9 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient9 = true;
                    break;
                }

                case 85: {
                    this.coefficient10 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient10 = true;
                    break;
                }

                case 93: {
                    this.coefficient11 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient11 = true;
                    break;
                }

                case 101: {
                    this.coefficient12 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient12 = true;
                    break;
                }

                case 109: {
                    this.coefficient13 = Float.intBitsToFloat(input.i());
                    this.hasCoefficient13 = true;
                    break;
                }

                // Every other tag goes to input.b, including a known field number sent with
                // another wire type, such as tag 8. A false result stops parsing and returns the
                // message as it stands.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Writes flagged values in ascending field order; with no flags set, nothing is written.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        if (hasCoefficient1) {
            output.writeFloat(1, coefficient1);
        }
        if (hasCoefficient2) {
            output.writeFloat(2, coefficient2);
        }
        if (hasCoefficient3) {
            output.writeFloat(3, coefficient3);
        }
        if (hasCoefficient4) {
            output.writeFloat(4, coefficient4);
        }
        if (hasCoefficient5) {
            output.writeFloat(5, coefficient5);
        }
        if (hasCoefficient6) {
            output.writeFloat(6, coefficient6);
        }
        if (hasCoefficient7) {
            output.writeFloat(7, coefficient7);
        }
        if (hasCoefficient8) {
            output.writeFloat(8, coefficient8);
        }
        if (hasCoefficient9) {
            output.writeFloat(9, coefficient9);
        }
        if (hasCoefficient10) {
            output.writeFloat(10, coefficient10);
        }
        if (hasCoefficient11) {
            output.writeFloat(11, coefficient11);
        }
        if (hasCoefficient12) {
            output.writeFloat(12, coefficient12);
        }
        if (hasCoefficient13) {
            output.writeFloat(13, coefficient13);
        }
    }

    /**
     * Calls b() only while the cache is negative, so after the first computation it returns the
     * stored value. A later mergeFrom does not reset it; only a new b() call refreshes it.
     */
    @Override
    public int a() {
        if (serializedSize < 0) {
            b();
        }
        return serializedSize;
    }

    /**
     * Recomputes the length from the flags and stores it. Each flagged value adds
     * CodedOutputStreamMicro.b of its field number plus 4 bytes for the float, so with only values
     * 1 and 2 present the result is b(1) + b(2) + 8.
     */
    @Override
    public int b() {
        int size = 0;
        if (hasCoefficient1) {
            size += ((CodedOutputStreamMicro.b(1)) + 4);
        }
        if (hasCoefficient2) {
            size += ((CodedOutputStreamMicro.b(2)) + 4);
        }
        if (hasCoefficient3) {
            size += ((CodedOutputStreamMicro.b(3)) + 4);
        }
        if (hasCoefficient4) {
            size += ((CodedOutputStreamMicro.b(4)) + 4);
        }
        if (hasCoefficient5) {
            size += ((CodedOutputStreamMicro.b(5)) + 4);
        }
        if (hasCoefficient6) {
            size += ((CodedOutputStreamMicro.b(6)) + 4);
        }
        if (hasCoefficient7) {
            size += ((CodedOutputStreamMicro.b(7)) + 4);
        }
        if (hasCoefficient8) {
            size += ((CodedOutputStreamMicro.b(8)) + 4);
        }
        if (hasCoefficient9) {
            size += ((CodedOutputStreamMicro.b(9)) + 4);
        }
        if (hasCoefficient10) {
            size += ((CodedOutputStreamMicro.b(10)) + 4);
        }
        if (hasCoefficient11) {
            size += ((CodedOutputStreamMicro.b(11)) + 4);
        }
        if (hasCoefficient12) {
            size += ((CodedOutputStreamMicro.b(12)) + 4);
        }
        if (hasCoefficient13) {
            size += ((CodedOutputStreamMicro.b(13)) + 4);
        }
        serializedSize = size;
        return size;
    }

}
