/*
 * Runs each proxied call later on the executor against target through an ExecutorInvocationTask,
 * without waiting for the call to finish.
 */
package ir.syvelio.mytools.search.async;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/** {@link InvocationHandler} for running methods on an executor thread. */
public final class ExecutorInvocationHandler implements InvocationHandler {

  final Object target;
  final Executor executor;

  public ExecutorInvocationHandler(Object target, Executor executor) {
    this.target = target;
    this.executor = executor;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    ExecutorInvocationTask task = new ExecutorInvocationTask(this, method, args);
    executor.execute(task);
    // Always null, so a proxied method with a primitive non-void return type would fail at the
    // caller.
    return null;
  }
}
