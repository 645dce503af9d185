package ir.syvelio.mytools.libraries.translate.util;

import android.os.AsyncTask;

/**
 * Work run off the main thread, as AsyncTask runs it: onPreExecute and onPostExecute on the main
 * thread, doInBackground on a pool thread with the very array that start was given.
 */
public abstract class BaseTask
{

    /**
     * One AsyncTask per BaseTask, and an AsyncTask runs only once, so a second start throws
     * IllegalStateException.
     */
    private final AsyncTask<Object, Void, Object> task = new AsyncTask<Object, Void, Object>()
    {
        protected void onPreExecute()
        {
            BaseTask.this.onPreExecute();
        }

        protected Object doInBackground(Object... params)
        {
            return BaseTask.this.doInBackground(params);
        }

        protected void onPostExecute(Object result)
        {
            BaseTask.this.onPostExecute(result);
        }
    };

    private Callback callback;

    /** Runs the task with {@code params}, which doInBackground receives unchanged. */
    public final void start(Object... params)
    {
        // The pool executor lets tasks run side by side instead of one at a time on the default
        // serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        // A cancelled task never reaches onPostExecute, so the callback is not told.
        return task.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled()
    {
        return task.isCancelled();
    }

    /** Receives the result, unless a subclass's onPostExecute takes it. */
    public final void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    protected void onPreExecute()
    {
    }

    protected abstract Object doInBackground(Object[] params);

    /**
     * An override that does not call super leaves the callback unused.
     */
    protected void onPostExecute(Object result)
    {
        if (callback != null)
        {
            callback.onResult(result);
        }
    }
}
