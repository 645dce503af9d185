/*
 * Empty final class that declares a type with no members.
 */
package ir.syvelio.message;

public final class PlaceholderTwo {
}
