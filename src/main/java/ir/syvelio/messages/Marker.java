/*
 * Declares an empty final class with no fields or methods.
 */
package ir.syvelio.messages;

public final class Marker {}
