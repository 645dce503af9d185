package ir.syvelio.mytools.speech.listener;

import ir.syvelio.data.protocol.messages.Batch;
import ir.syvelio.message.ListContainer;
import ir.syvelio.messages3.MixedMessage;
import ir.syvelio.mytools.speech.exception.RecognizeException;

/**
 * Receives the events of one recognition session: audio, results and errors.
 */
public interface AudioSink {
    void onAudioData(byte[] audio);

    void onListContainer(ListContainer hypotheses);

    void onMixedMessage(MixedMessage hypothesis);

    void onBatch(Batch stats);

    /** The recognition result or endpointer event an envelope header carries. */
    void onResult(ir.syvelio.media.settings.Batch result);

    void onError(RecognizeException e);

    /**
     * Receives each endpointer timing stamp.
     */
    void onTimeUpdate(long elapsedMs);

    /**
     * Also called on the main thread when the endpointer times out; may throw
     * RejectedExecutionException after shutdown.
     */
    void onFinish();

    void onReady();

    void onEndOfSpeech();

    void onNoSpeech();

    void onConnected();
}
