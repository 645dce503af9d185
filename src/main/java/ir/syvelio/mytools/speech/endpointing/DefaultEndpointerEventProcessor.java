package ir.syvelio.mytools.speech.endpointing;

import ir.syvelio.media.settings.Timing;
import ir.syvelio.mytools.speech.listener.AudioSink;

/**
 * Passes the time each endpointer event stamps on to the sink; the endpointer config is not
 * needed for that.
 */
public final class DefaultEndpointerEventProcessor implements EndpointerEventListener {
    private final AudioSink sink;

    public DefaultEndpointerEventProcessor(AudioSink sink, ir.syvelio.messages4.Timing config) {
        this.sink = sink;
    }

    @Override
    public void onTiming(Timing timing) {
        sink.onTimeUpdate(timing.stamp);
    }
}
