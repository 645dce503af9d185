package ir.syvelio.protobuf.micro;

/**
 * Tags: the field number shifted left by three, or'ed with the wire type.
 */
public final class WireFormatMicro {

    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    private WireFormatMicro() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        // For example, field 5 as a varint gives 40, and field 3 as length-delimited gives 26.
        return (fieldNumber << 3) | wireType;
    }

    static int getTagWireType(int tag) {
        // The wire type is the low three bits; tag >>> 3 is the field number.
        return tag & 7;
    }
}
