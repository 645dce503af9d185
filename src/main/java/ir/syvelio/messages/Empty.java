/*
 * Declares a class with no fields, methods or serialization logic.
 */
package ir.syvelio.messages;

public final class Empty {
}
