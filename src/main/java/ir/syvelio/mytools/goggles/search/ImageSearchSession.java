/*
 * Compresses a bitmap to JPEG and runs one upload through a SearchWorker, with worker events
 * routed by SessionListener and final outcomes by ResultListener to the caller's observer.
 * submitImage starts the query, sends the whole image, ends input and schedules the dispatcher's
 * notify. The JPEG bytes stay in imageBytes so SessionListener.onFinish can resend them after a
 * restarted query is sent; resetState, called before every outcome reaches the caller, cancels the
 * worker and drops them.
 */
package ir.syvelio.mytools.goggles.search;

import android.content.Context;
import android.graphics.Bitmap;

import ir.syvelio.mytools.goggles.ResultSetObserver;
import ir.syvelio.messages4.MessagePair;

import java.io.ByteArrayOutputStream;

public final class ImageSearchSession {
    private final ByteArrayOutputStream jpegBuffer = new ByteArrayOutputStream();

    final ir.syvelio.mytools.goggles.ResultDispatcher dispatcher;
    byte[] imageBytes;
    Runnable onSent;
    String tag;
    public final ImageUploader uploader;
    final ResultSetObserver resultListener;
    final ResultSetObserver outerListener;
    private final SessionEvents sessionListener = new SessionListener(this);

    public ImageSearchSession(ResultSetObserver resultSetObserver,
                              Context context, String endpoint, String userId) {
        this.uploader = new SearchWorker(this.sessionListener, context, endpoint, userId);
        this.outerListener = resultSetObserver;

        this.resultListener = new ResultListener(this);
        this.dispatcher = new ir.syvelio.mytools.goggles.ResultDispatcher(this.resultListener);
    }

    public final void submitImage(MessagePair msgPair, Bitmap bitmap, boolean singleResponse, String useGoogleLens) {
        dispatcher.reset();
        jpegBuffer.reset();
        // When compression fails nothing is sent, and the session ends at once through
        // ResultListener.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpegBuffer)) {
            resultListener.onSessionEnd();
        } else {
            onSent = null;
            imageBytes = jpegBuffer.toByteArray();
            tag = null;
            uploader.startQuery(msgPair, singleResponse, useGoogleLens);
            // The image goes as one chunk with no label.
            uploader.sendAudioChunk(imageBytes, null);
            uploader.endAudio();
            dispatcher.scheduleNotify();
        }
    }

    public final void cancel() {
        // Pending notification stops before the worker is cancelled.
        dispatcher.cancelNotify();
        resetState();
    }

    final void resetState() {
        uploader.cancel();
        onSent = null;
        imageBytes = null;
        tag = null;
    }
}
