package ir.syvelio.protobuf;

/**
 * Common parent of MessageLite and ae, so both expose these two methods.
 */
public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
