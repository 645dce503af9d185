/*
 * Declares a serializable message with its size, byte array and CodedOutputStream output, its
 * parser, and builders. Builder is Cloneable and shares the MessageLiteOrBuilder methods.
 */
package ir.syvelio.protobuf;

public interface MessageLite extends MessageLiteOrBuilder {
    Parser getParserForType();

    int getSerializedSize();

    Builder newBuilderForType();

    Builder toBuilder();

    byte[] toByteArray();

    void writeTo(CodedOutputStream codedOutputStream);

    interface Builder extends MessageLiteOrBuilder, Cloneable {
        MessageLite d();

        MessageLite e();

        Builder b(byte[] data);

        Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry);
    }
}
