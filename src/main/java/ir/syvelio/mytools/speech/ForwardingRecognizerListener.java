package ir.syvelio.mytools.speech;

import ir.syvelio.audio.proto.endpointer.EndpointerEvent;
import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.logging.EventLog;
import ir.syvelio.mytools.speech.recognizer.AudioSink;
import ir.syvelio.proto.media.settings.Batch;
import ir.syvelio.messages3.MixedMessage;
import ir.syvelio.message.ListContainer;

/**
 * A recognizer listener that forwards events to a listener delegate.
 */
final class ForwardingRecognizerListener implements AudioSink {
  /**
   * Every event is passed to this sink unchanged; eventLog is kept but never used by these
   * methods.
   */
  private final AudioSink audioSink;
  private final EventLog eventLog;
  private final SessionCallback callback;
  /**
   * Controls whether onFinish() also reports the end of speech to the session callback.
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
  public final void writeAudio(byte[] audio) {
    audioSink.writeAudio(audio);
  }

  @Override
  public final void onRecognitionResult(ListContainer hypotheses) {
    audioSink.onRecognitionResult(hypotheses);
  }

  @Override
  public final void onHypothesis(MixedMessage meta) {
    audioSink.onHypothesis(meta);
  }

  @Override
  public final void onStats(Batch stats) {
    audioSink.onStats(stats);
  }

  @Override
  public final void onEndpointerEvent(EndpointerEvent event) {
    audioSink.onEndpointerEvent(event);
  }

  @Override
  public final void onRecognizeError(RecognizeException e) {
    audioSink.onRecognizeError(e);
  }

  @Override
  public final void onPause() {
    audioSink.onPause();
  }

  @Override
  public final void onElapsed(long elapsedMs) {
    audioSink.onElapsed(elapsedMs);
  }

  @Override
  public final void onFinish() {
    // Signals speech end before the sink's own onFinish(), so callback observers see it first.
    if (partialResultsEnabled) {
      callback.onSpeechEnd();
    }
    audioSink.onFinish();
  }

  @Override
  public final void onCancel() {
    audioSink.onCancel();
  }

  @Override
  public final void onReset() {
    audioSink.onReset();
  }

  @Override
  public final void onStop() {
    audioSink.onStop();
  }

}
