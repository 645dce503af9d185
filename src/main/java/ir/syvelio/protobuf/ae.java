package ir.syvelio.protobuf;

/**
 * Returned by MessageLite.newBuilderForType and MessageLite.toBuilder.
 */
public interface ae extends MessageLiteOrBuilder, Cloneable {
    MessageLite d();

    MessageLite e();

    ae b(byte[] data);

    ae c(CodedInputStream input, ExtensionRegistryLite extensionRegistry);
}
