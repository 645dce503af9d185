/*
 * Receives service responses and errors and turns them into speech start and end callbacks and
 * audio-sink events. It also buffers audio chunks until a flagged chunk releases them. Every sink
 * event passes through a ForwardingRecognizerListener that wraps the caller's sink. A session
 * whose cancelled flag is set ignores both responses and errors.
 */
package ir.syvelio.mytools.speech;

import ir.syvelio.mytools.speech.audio.AudioBuffer;
import ir.syvelio.mytools.speech.callback.ResponseListener;
import ir.syvelio.mytools.speech.endpointing.DefaultEndpointerEventProcessor;
import ir.syvelio.mytools.speech.endpointing.EndpointerEventListener;
import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.exception.ServerRecognizeException;
import ir.syvelio.mytools.speech.logs.EventLog;
import ir.syvelio.mytools.speech.params.SessionParams;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.mytools.executor.ExecutorLimits;
import ir.syvelio.cache.message.Attachment;
import ir.syvelio.cache.message.Payload;
import ir.syvelio.cache.message.Wrapper2;
import ir.syvelio.data.protocol.messages.Batch;
import ir.syvelio.media.settings.Timing;
import ir.syvelio.messages3.Envelope;
import ir.syvelio.messages3.MixedMessage;
import ir.syvelio.message.ListContainer;

/**
 * A session for speech recognition.
 */
public class SpeechRecognitionSession implements ResponseListener {

  private final SessionCallback callback;
  private final AudioSink audioSink;
  private final EndpointerEventListener endpointer;
  private final EventLog eventLog;
  private final ExecutorLimits guard = new ExecutorLimits();
  private final AudioBuffer buffer;
  private boolean cancelled = false;

  public SpeechRecognitionSession(SessionCallback callback,
      AudioSink audioSink,
      SessionParams params,
      EventLog eventLog,
      ir.syvelio.messages4.Timing message) {
    this.callback = callback;
    this.audioSink = new ForwardingRecognizerListener(audioSink, eventLog, callback,
        params.partialResultsEnabled);
    this.buffer = new AudioBuffer();
    this.eventLog = eventLog;
    // Must follow the audioSink assignment, because the processor is handed the wrapper rather
    // than the raw sink.
    endpointer = new DefaultEndpointerEventProcessor(this.audioSink, message);
  }

  /**
   * Handles the {@link SpeechResponse} from the speech service.
   */
  public void handleResponse(SpeechResponse response) {
    if (cancelled) {
      return;
    }
    // Response types: 1 = envelope, 2 = endpointer timing, 3 = reset-recognizer flag.
    if (response.type == 3) {
      // getPayload throws IllegalStateException for any type other than the response's own, so
      // each branch asks for exactly the type it checked.
      if ((Boolean) response.getPayload(3) == Boolean.TRUE) {
        audioSink.onReady();
      }
    } else if (response.type == 2) {
      Timing timing = (Timing) response.getPayload(2);
      endpointer.onTiming(timing);
    } else if (response.type == 1) {
      Envelope result = (Envelope) response.getPayload(1);

      // Codes 1 and 2 both report speech start here. Code 0 reports speech end only when its
      // header's primary result has type 1, and the switch below handles the code again for the
      // sink.
      if (result.code == 1) {
        callback.onSpeechStart();
      } else if (result.code == 2) {
        callback.onSpeechStart();
      } else if (result.code == 0 && result.hasHeader
          && result.header.primary.type == 1) {
        callback.onSpeechEnd();
      }

      switch (result.code) {
        case 0:
          if (result.hasFooter) {
            Attachment footer = result.footer;
            // Example: a footer without the flag carrying 3 bytes grows the buffer to 3, and a
            // later flagged footer sends those 3 bytes to the sink. A flagged footer that meets an
            // empty buffer appends its own data instead.
            if (footer.flag && buffer.stream.size() > 0) {
              // Write out the buffered audio; this chunk is not appended.
              audioSink.onAudioData(buffer.stream.toByteArray());
            } else {
              byte[] bytes = footer.data.toByteArray();
              buffer.stream.write(bytes, 0, bytes.length);
            }
          }
          // Within code 0 the sink sees footer audio, then the primary result, hypotheses, batch
          // statistics and the detail message, each only when present.
          if (result.hasHeader) {
            audioSink.onResult(result.header.primary);
          }
          if (result.hasBody) {
            Payload body = result.body;
            new ListContainer();
            ListContainer hypotheses;
            // A body without an attachment produces no hypotheses event.
            if (body.attachment == null) {
              hypotheses = null;
            } else {
              hypotheses = body.attachment;
            }
            if (hypotheses != null) {
              audioSink.onListContainer(hypotheses);
            }
          }
          if (result.hasMeta) {
            Wrapper2 mixedMessageWrapper = result.meta;
            Batch stats = mixedMessageWrapper.item;
            if (stats != null) {
              audioSink.onBatch(stats);
            }
          }
          if (result.hasDetail) {
            MixedMessage meta = result.detail;
            audioSink.onMixedMessage(meta);
          }
          break;

        case 1:
          audioSink.onEndOfSpeech();
          break;

        case 2:
          throw new IllegalStateException("Error S3Response received via onResult");

        case 3:
          audioSink.onError(new ServerRecognizeException(0));
          break;

        default:
          break;
      }
    } else {
      throw new IllegalArgumentException("Unknown response type: ");
    }
  }

  @Override
  public void onResult(Object result) {
    // A result that is not a SpeechResponse fails with ClassCastException.
    handleResponse((SpeechResponse) result);
  }

  @Override
  public final void onError(Object error) {
    // The cast runs before the cancelled check, so a wrong type throws even on a cancelled
    // session. Otherwise, the callback hears speech start before the sink receives the error.
    RecognizeException exception = (RecognizeException) error;
    if (cancelled) {
      return;
    }
    callback.onSpeechStart();
    audioSink.onError(exception);
  }
}
