/*
 * Declares an empty class with no members or behavior.
 */
package ir.syvelio.messages2;

public final class EmptyMessage {

}
