/*
 * Declares an empty final class that, unlike the classes around it, extends nothing.
 */
package ir.syvelio.message;

public final class EmptyMessage2 {
}
