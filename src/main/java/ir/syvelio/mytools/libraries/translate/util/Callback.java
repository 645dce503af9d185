package ir.syvelio.mytools.libraries.translate.util;

/**
 * Receives a task's result.
 */
public interface Callback
{

    /**
     * Called on the main thread from BaseTask.onPostExecute.
     */
    void onResult(Object result);
}
