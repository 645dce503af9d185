package ir.syvelio.mytools.speech.endpointing;

import android.os.Handler;
import android.os.Looper;

import ir.syvelio.media.settings.Timing;
import ir.syvelio.mytools.speech.listener.AudioSink;

import java.util.concurrent.RejectedExecutionException;

/**
 * Passes the time each endpointer event stamps on to the sink, and ends listening once the
 * config's timeout (its fourth field, in ms) has passed, as the end of speech does.
 */
public final class DefaultEndpointerEventProcessor implements EndpointerEventListener {
    private final AudioSink sink;

    public DefaultEndpointerEventProcessor(AudioSink sink, ir.syvelio.messages4.Timing config) {
        this.sink = sink;
        // Armed once at construction on the main looper, so onFinish later runs on the main thread
        // whatever thread built this.
        new Handler(Looper.getMainLooper()).postDelayed(this::onTimeout, config.fourth);
    }

    private void onTimeout() {
        try {
            sink.onFinish();
        } catch (RejectedExecutionException e) {
            // The recognizer has already shut down; the session is over.
        }
    }

    @Override
    public void onTiming(Timing timing) {
        // Only the event's stamp reaches the sink.
        sink.onTimeUpdate(timing.stamp);
    }
}
