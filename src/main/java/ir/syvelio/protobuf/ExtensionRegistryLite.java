package ir.syvelio.protobuf;

/**
 * The extension registry a builder's parse names; no extension is registered here.
 */
public final class ExtensionRegistryLite {

    /**
     * The constructor is private, so no instance exists; callers can only name the type.
     */
    private ExtensionRegistryLite() {
    }
}
