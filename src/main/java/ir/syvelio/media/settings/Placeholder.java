/*
 * Declares an empty final class that holds no state or behavior.
 */
package ir.syvelio.media.settings;

public final class Placeholder {
}
