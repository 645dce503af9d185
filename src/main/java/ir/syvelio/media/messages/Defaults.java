/*
 * Declares an empty final class that has no declared fields or methods.
 */
package ir.syvelio.media.messages;

public final class Defaults {}
