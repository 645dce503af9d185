/*
 * Declares an empty final class with no members or behaviour.
 */
package ir.syvelio.cache.message;

public final class EmptyMessage {}
