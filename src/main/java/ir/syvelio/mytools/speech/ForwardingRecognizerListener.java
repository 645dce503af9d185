/*
 * Wraps an AudioSink and passes each event on to it unchanged, with one addition: when partial
 * results are enabled, onFinish first tells the SessionCallback that speech ended.
 * SpeechRecognitionSession puts this wrapper in front of the caller's sink and builds its
 * endpointer processor on it, so events that processor reports also pass through here.
 */
package ir.syvelio.mytools.speech;

import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.logs.EventLog;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.data.protocol.messages.Batch;
import ir.syvelio.messages3.MixedMessage;
import ir.syvelio.message.ListContainer;

/**
 * A recognizer listener that forwards events to a listener delegate.
 */
final class ForwardingRecognizerListener implements AudioSink {
  private final AudioSink audioSink;
  private final EventLog eventLog;
  private final SessionCallback callback;
  /**
   * Set from the session parameters; it gates only the extra callback in onFinish.
   */
  private final boolean partialResultsEnabled;

  ForwardingRecognizerListener(final AudioSink audioSink, final EventLog eventLog,
      final SessionCallback callback, final boolean partialResultsEnabled) {
    this.audioSink = audioSink;
    this.eventLog = eventLog;
    this.callback = callback;
    this.partialResultsEnabled = partialResultsEnabled;
  }

  @Override
  public final void onAudioData(byte[] audio) {
    audioSink.onAudioData(audio);
  }

  @Override
  public final void onListContainer(ListContainer hypotheses) {
    audioSink.onListContainer(hypotheses);
  }

  @Override
  public final void onMixedMessage(MixedMessage meta) {
    audioSink.onMixedMessage(meta);
  }

  @Override
  public final void onBatch(Batch stats) {
    audioSink.onBatch(stats);
  }

  @Override
  public final void onResult(ir.syvelio.media.settings.Batch event) {
    audioSink.onResult(event);
  }

  @Override
  public final void onError(RecognizeException e) {
    audioSink.onError(e);
  }

  @Override
  public final void onEndOfSpeech() {
    audioSink.onEndOfSpeech();
  }

  @Override
  public final void onTimeUpdate(long elapsedMs) {
    audioSink.onTimeUpdate(elapsedMs);
  }

  @Override
  public final void onFinish() {
    if (partialResultsEnabled) {
      // Runs before the delegate's onFinish, so the callback learns that speech ended before the
      // sink sees the finish.
      callback.onSpeechEnd();
    }
    audioSink.onFinish();
  }

  @Override
  public final void onNoSpeech() {
    audioSink.onNoSpeech();
  }

  @Override
  public final void onReady() {
    audioSink.onReady();
  }

  @Override
  public final void onConnected() {
    audioSink.onConnected();
  }

}
