/*
 * Declares a class with no fields or methods, holding no state.
 */
package ir.syvelio.messages.nested;

public final class EmptyNestedMessage {

}
