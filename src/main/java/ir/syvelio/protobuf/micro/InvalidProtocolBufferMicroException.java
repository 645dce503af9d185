/*
 * Checked IOException for input that cannot be parsed as a message. recursionLimitExceeded builds
 * the error b_2 throws when nesting reaches its depth limit.
 */
package ir.syvelio.protobuf.micro;

import java.io.IOException;

/**
 * Bytes that are not a valid message.
 */
public class InvalidProtocolBufferMicroException extends IOException {

    public InvalidProtocolBufferMicroException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferMicroException recursionLimitExceeded() {
        return new InvalidProtocolBufferMicroException("Protocol message had too many levels of nesting.");
    }
}
