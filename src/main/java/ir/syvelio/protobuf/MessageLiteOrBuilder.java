package ir.syvelio.protobuf;

/**
 * Common parent of MessageLite and MessageLite.Builder, so both expose these two methods.
 */
public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
