package ir.syvelio.mytools.apps.unveil.textinput;

import android.graphics.Bitmap;
import android.view.View;

import ir.syvelio.messages.Envelope;
import ir.syvelio.messages.TextRecordList;
import ir.syvelio.messages4.MessagePair;
import ir.syvelio.mytools.goggles.ResultSet;
import ir.syvelio.mytools.goggles.search.ImageSearchSession;

/**
 * Sends each picture to the visual search server in a session of its own. Only the answer to
 * the newest picture reaches the listener, and none after dismiss.
 */
final class ResultController {
    final ResultListener listener;
    final BoundsStore boundsStore;
    final View resultView;
    /**
     * Each query takes the next id, so a callback carrying an older id belongs to a query that has
     * been replaced.
     */
    private long requestId;
    private boolean dismissed;
    private ImageSearchSession session;

    ResultController(ResultListener listener, BoundsStore boundsStore, View resultView) {
        this.listener = listener;
        this.boundsStore = boundsStore;
        this.resultView = resultView;
    }

    /** The recognized text of the first result that carries any: meta, its image, its cargo. */
    static TextRecordList getTextRecords(ResultSet results) {
        for (int i = 0; i < results.size(); i++) {
            Envelope result = results.getResult(i);
            // Each level may be missing, so all three are checked before the cargo is read.
            if (result.meta != null && result.meta.image != null && result.meta.image.cargo != null) {
                return result.meta.image.cargo;
            }
        }
        return null;
    }

    long currentRequestId() {
        return requestId;
    }

    boolean isDismissed() {
        return dismissed;
    }

    void query(MessagePair server, Bitmap picture, String language, String userId) {
        // Cancels any earlier session first, so its answer cannot reach the listener.
        dismiss();
        // Must come after dismiss(), which sets the flag.
        dismissed = false;
        session = new ImageSearchSession(new ResultCallback(this, ++requestId),
                resultView.getContext(), server.first.host, userId);
        session.submitImage(server, picture, true, language);
    }

    void dismiss() {
        dismissed = true;
        if (session != null) {
            session.cancel();
            // The uploader is shut down as well as the session being cancelled.
            session.uploader.shutdown();
            // Cleared so that a second dismiss only sets the flag.
            session = null;
        }
    }
}
