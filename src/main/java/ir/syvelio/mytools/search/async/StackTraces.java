package ir.syvelio.mytools.search.async;

/**
 * Utilities for working with stack traces in asynchronous contexts.
 *
 * <p>When an exception is thrown in asynchronous code, the stack is lost when the exception
 * is propagated up the callstack. A saved stack can be appended to an exception stack
 * trace so that the stack can be inspected by developers.
 */
public final class StackTraces {

  /**
   * Appends the stack trace of the provided {@code trace} to the stack trace of the root
   * cause of the provided {@code throwable}. Nothing is changed if {@code trace} is null.
   *
   * @param throwable The Throwable whose root cause's stack trace is to be updated
   * @param trace The Throwable that is the source of the stack trace data
   * @return the throwable passed to this function
   */
  static Throwable setStackTrace(final Throwable throwable, final Throwable trace) {
    // A null trace returns the throwable untouched, which is the normal case for
    // ExecutorInvocationTask since it never records a trace.
    if (trace != null) {
      Throwable root = throwable;
      // Walks to the innermost cause; the saved frames go on the root because that is where the
      // original throw site is shown.
      while (root.getCause() != null) {
        root = root.getCause();
      }
      // Create a new array of exactly the right size to hold the stack trace and copy it.
      StackTraceElement[] stackTrace1 = root.getStackTrace();
      StackTraceElement[] stackTrace2 = trace.getStackTrace();
      // The root's own frames come first, then the saved ones; with 5 and 3 frames the result
      // holds 8, saved ones at indexes 5 to 7.
      StackTraceElement[] stackTrace = new StackTraceElement[
          stackTrace1.length + stackTrace2.length];
      System.arraycopy(stackTrace1, 0, stackTrace, 0, stackTrace1.length);
      System.arraycopy(stackTrace2, 0, stackTrace, stackTrace1.length, stackTrace2.length);

      root.setStackTrace(stackTrace);
    }
    // Returns the same instance, not the root, so callers rethrow the exception they caught.
    return throwable;
  }
}
