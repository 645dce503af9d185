package ir.syvelio.protobuf;

import java.io.InputStream;

/**
 * The input a ByteString is parsed from.
 */
public final class CodedInputStream {

    final InputStream input;

    /**
     * Private: instances come only from newInstance.
     */
    private CodedInputStream(InputStream input) {
        this.input = input;
    }

    public static CodedInputStream newInstance(InputStream input) {
        return new CodedInputStream(input);
    }
}
