/*
 * Declares a final class with no fields or methods and no behavior of its own.
 */
package ir.syvelio.message;

public final class EmptyMessage3 {
}
