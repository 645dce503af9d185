/*
 * Declares an empty, final class in the track package with no members.
 */
package ir.syvelio.track;

public final class TrackConstants {
}
