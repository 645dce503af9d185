/*
 * An empty final class that has no members of any kind.
 */
package ir.syvelio.message;

public final class ReservedB {
}
