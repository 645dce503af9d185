/*
 * Declares an empty final class; it holds no members and no state.
 */
package ir.syvelio.mytools.executor;

public final class ExecutorLimits
{
}
