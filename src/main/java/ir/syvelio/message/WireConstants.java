/*
 * Declares an empty final class with no fields or methods.
 */
package ir.syvelio.message;

public final class WireConstants {
}
