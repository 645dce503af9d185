/*
 * Receives result-set events for one request of a ResultController and acts on them only while its
 * requestId still equals owner.currentRequestId(). On non-empty results it gives the text record
 * items to the owner's boundsStore. When there are none, it clears the store with null. In both
 * cases it fades in the result view, then reports onResultsReady or onEmpty to the owner's
 * listener. Each of the three events sets responded first, even when stale.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.view.View;
import android.view.animation.AnimationUtils;

import ir.syvelio.messages.TextRecordList;
import ir.syvelio.mytools.goggles.ResultSet;
import ir.syvelio.mytools.goggles.ResultSetObserver;

final class ResultCallback implements ResultSetObserver {

    /**
     * Whether any response has been received for this callback.
     */
    boolean responded = false;

    final ResultController owner;
    private final long requestId;

    public ResultCallback(ResultController owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    /**
     * Checks if this callback corresponds to the owner's current request. Callbacks for older
     * requests must not modify the view.
     */
    private boolean isCurrentRequest() {
        // The owner's id is read on every call. Once it differs from requestId, this callback
        // stops touching the view or listener.
        return requestId == owner.currentRequestId();
    }

    @Override
    public void onSessionEnd() {
        responded = true;
        if (isCurrentRequest()) {
            owner.listener.onCancelled();
        }
    }

    @Override
    public void onResults(ResultSet resultSet) {
        responded = true;
        // Whether non-empty results were received
        boolean processAgain = true;
        if (isCurrentRequest() && !owner.isDismissed()) {
            TextRecordList records = ResultController.getTextRecords(resultSet);
            if ((records == null
                    || records.items.size() == 0)) {
                // A null list clears the store, so bounds from an earlier result cannot be looked
                // up afterwards.
                owner.boundsStore.setItems(null);
                processAgain = false;
                if (!owner.isDismissed()) {
                    owner.listener.onEmpty();
                }
            } else {
                TextRecordList recordList = ResultController.getTextRecords(resultSet);
                owner.boundsStore.setItems(recordList.items);
            }
            // The fade-in and the visibility change run for empty results too, so the view is
            // shown even when onEmpty is reported.
            owner.resultView.setAnimation(
                    AnimationUtils.loadAnimation(owner.resultView.getContext(), android.R.anim.fade_in));
            owner.resultView.setVisibility(View.VISIBLE);
            // Notify only when results were found
            if (!owner.isDismissed() && processAgain) {
                owner.listener.onResultsReady();
            }
        }
    }

    @Override
    public void onEmpty() {
        responded = true;
        if (isCurrentRequest()) {
            owner.listener.onEmpty();
        }
    }
}
