/*
 * Outcomes reported from frontend responses: cancel, status result, or retry.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages.Status;

public interface SearchCallbacks {

    void onCancel();

    void onResult(Status status);

    void onRetry();
}
