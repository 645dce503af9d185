/*
 * Declares a fieldless class with only a no-argument constructor.
 */
package ir.syvelio.data.protocol.messages;

public final class EmptyMessage {

    public EmptyMessage() {
    }
}
