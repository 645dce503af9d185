/*
 * Declares an empty final class with no fields or methods.
 */
package ir.syvelio.media.messages;

public final class PlaceholderMessage {
}
