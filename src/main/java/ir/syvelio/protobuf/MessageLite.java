package ir.syvelio.protobuf;

/**
 * getSerializedSize is the byte count that writeTo and toByteArray produce.
 */
public interface MessageLite extends MessageLiteOrBuilder {
    Parser getParserForType();

    int getSerializedSize();

    ae newBuilderForType();

    ae toBuilder();

    byte[] toByteArray();

    void writeTo(CodedOutputStream codedOutputStream);
}
