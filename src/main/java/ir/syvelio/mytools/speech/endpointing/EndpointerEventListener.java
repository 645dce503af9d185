package ir.syvelio.mytools.speech.endpointing;

import ir.syvelio.media.settings.Timing;

/**
 * Receives the endpointer's timing events.
 */
public interface EndpointerEventListener {
    /**
     * Called for each timing event the endpointer emits.
     */
    void onTiming(Timing timing);
}
