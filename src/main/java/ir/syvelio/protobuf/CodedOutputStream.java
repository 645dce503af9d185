package ir.syvelio.protobuf;

/**
 * The output MessageLite.writeTo names; no message here writes to it.
 */
public final class CodedOutputStream {

    /**
     * The constructor is private, so no instance can be made; only the type is named.
     */
    private CodedOutputStream() {
    }
}
