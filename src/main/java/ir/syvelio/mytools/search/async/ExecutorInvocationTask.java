/*
 * Performs one deferred reflective call on the handler's target and rethrows whatever it throws on
 * the executor thread. Unchecked exceptions and errors are rethrown as they are, and checked ones
 * are wrapped in IllegalStateException.
 */
package ir.syvelio.mytools.search.async;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** {@link Runnable} implementation for {@link ExecutorInvocationHandler}. */
final class ExecutorInvocationTask implements Runnable {

  final ExecutorInvocationHandler handler;
  final Method method;
  final Object[] args;
  /**
   * Always null, so StackTraces.setStackTrace returns the cause with its stack unchanged.
   */
  final Throwable failure;

  ExecutorInvocationTask(ExecutorInvocationHandler handler, Method method, Object[] args) {
    this.handler = handler;
    this.method = method;
    this.args = args;
    // No caller stack trace is collected.
    failure = null;
  }

  @Override
  public final void run() {
    try {
      method.invoke(handler.target, args);
    } catch (IllegalAccessException e) {
      // Access failures are wrapped as well, so run declares no checked exception.
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      Throwable cause = StackTraces.setStackTrace(e.getCause(), failure);
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      } else if (cause instanceof Error) {
        throw (Error) cause;
      } else {
        throw new IllegalStateException(cause);
      }
    }
  }
}
