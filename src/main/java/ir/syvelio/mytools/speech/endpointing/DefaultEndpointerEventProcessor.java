package ir.syvelio.mytools.speech.endpointing;

import ir.syvelio.media.settings.Timing;
import ir.syvelio.mytools.speech.listener.AudioSink;

/**
 * Passes the time each endpointer event stamps on to the sink.
 */
public final class DefaultEndpointerEventProcessor implements EndpointerEventListener {
    private final AudioSink sink;
    private final ir.syvelio.messages4.Timing config;

    public DefaultEndpointerEventProcessor(AudioSink sink, ir.syvelio.messages4.Timing config) {
        this.sink = sink;
        this.config = config;
    }

    @Override
    public void onTiming(Timing timing) {
        sink.onTimeUpdate(timing.stamp);
    }
}
