/*
 * Declares a final class with no members and no superclass other than Object.
 */
package ir.syvelio.message;

public final class EmptyReply
{
}
