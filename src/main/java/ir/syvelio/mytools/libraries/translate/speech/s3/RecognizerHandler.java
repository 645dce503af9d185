/*
 * Turns recognizer callbacks, which arrive on other threads, into Android messages and handles
 * them on the thread whose Looper this handler was created on, calling the RecognitionListener and
 * logging analytics. Message codes: 1 error, 2 connected, 3 end of speech, 4 result, 5 audio
 * level. Once cancel is called, every later message is dropped in handleMessage, so nothing
 * reaches the listener after shutdown. Partial results are filtered against lastResult so repeated
 * text is not sent twice.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import ir.syvelio.message.ListContainer;
import ir.syvelio.data.protocol.messages.Batch;
import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.speech.RecognitionListener;
import ir.syvelio.mytools.search.async.ProgressListener;
import ir.syvelio.mytools.speech.exception.AudioRecognizeException;
import ir.syvelio.mytools.speech.exception.NetworkRecognizeException;
import ir.syvelio.mytools.speech.exception.NoMatchRecognizeException;
import ir.syvelio.mytools.speech.exception.RecognizeException;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.media.settings.RouteInfo;
import ir.syvelio.media.settings.Segment;
import ir.syvelio.media.settings.Waypoint;
import ir.syvelio.messages3.MixedMessage;

import java.util.List;

/**
 * Dispatches events from the recognizer to the listener on this handler's thread. Also
 * handles cancellation.
 */
public final class RecognizerHandler extends Handler implements ProgressListener, AudioSink {

    /**
     * Last partial text sent; set to null after a final result so that the next partial always
     * passes the check.
     */
    private String lastResult = "";

    private final RecognitionListener listener;
    private final long startTime;
    private final String sessionId;
    /**
     * Set by cancel and checked only when a message is handled, so messages already queued are
     * discarded too.
     */
    private boolean cancelled;

    public RecognizerHandler(RecognitionListener listener, String sessionId) {
        // The no-argument Handler constructor binds to the current thread's Looper, so this must
        // be constructed on a thread that has one.
        super();
        this.listener = listener;
        this.sessionId = sessionId;
        startTime = System.currentTimeMillis();
        cancelled = false;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (!cancelled) {
            switch (msg.what) {
                case (1):
                    // arg1 is a string resource id, arg2 the negative error type, and obj the
                    // exception class name or a fixed tag.
                    listener.onError(Analytics.getContext().getString(msg.arg1));
                    Analytics.getLogger().logError(msg.arg2, (String) msg.obj);
                    break;
                case (2):
                    listener.onConnected();
                    Analytics.getLogger().logEvent(Event.S3_CONNECTED, startTime, sessionId, null);
                    break;
                case (3):
                    listener.onEndOfSpeech();
                    break;
                case (4):
                    boolean isFinal = (msg.arg1 == 1);
                    listener.onResult((String) msg.obj, isFinal);
                    if (isFinal) {
                        Analytics.getLogger().logEvent(Event.S3_SUCCESS, sessionId, null);
                    }
                    break;
                case (5):
                    // obj is the boxed progress value; dividing it as a float turns 75 into a
                    // level of 7.5.
                    listener.onAudioLevel((float) (Integer) msg.obj / 10);
                    break;
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onListContainer(ListContainer timeUpdate) {
    }

    @Override
    public void onAudioData(byte[] buffer) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTimeUpdate(long timeMillis) {
    }

    @Override
    public void onMixedMessage(MixedMessage updateMessage) {
    }

    @Override
    public void onBatch(Batch event) {
    }

    @Override
    public void onEndOfSpeech() {
        // Each callback only posts a message; the listener runs later on the handler's thread.
        sendMessage(Message.obtain(this, 3));
    }

    @Override
    public void onError(RecognizeException error) {
        int resText;
        int resType;
        if (error instanceof AudioRecognizeException) {
            // There was an audio error of some sort.
            resType = -701;
            resText = StringResourceIds.voice_recoverable_error;
        } else if (error instanceof NetworkRecognizeException) {
            // A network error
            resType = -702;
            resText = StringResourceIds.voice_network_error;
        } else if (error instanceof NoMatchRecognizeException) {
            // No match found
            resType = -703;
            resText = StringResourceIds.voice_no_match;
        } else if (error instanceof ThreadRecognizeException) {
            // Thread error
            resType = -704;
            resText = StringResourceIds.voice_error;
        } else {
            // Any other error
            resType = -700;
            resText = StringResourceIds.voice_no_match;
        }
        // Packs the display string id, type code and class name for case 1; a
        // NetworkRecognizeException gives voice_network_error, -702 and its class name.
        sendMessage(Message.obtain(this, 1, resText, resType, error.getClass().getName()));
    }

    @Override
    public void onNoSpeech() {
        // Reported like an error, with type -705 and a fixed tag instead of a class name.
        sendMessage(Message.obtain(this, 1, StringResourceIds.voice_recoverable_error,
                -705, "no_speech"));
    }

    @Override
    public void onConnected() {
        sendMessage(Message.obtain(this, 2));
    }

    @Override
    public void onResult(ir.syvelio.media.settings.Batch result) {
        final StringBuilder text = new StringBuilder();
        final StringBuilder textLow = new StringBuilder();
        boolean hasConfirmed = false;

        // Any text from the start segment marks the whole result as final.
        if (result.hasStart) {
            Segment words = result.start;
            if (words.points.size() > 0) {
                // Always the best section
                text.append(((RouteInfo) words.points.get(0)).label);
                hasConfirmed = true;
            }
        }

        if (result.hasEnd) {
            // Words below 0.9 are only used when no other text is available
            for (final Waypoint word : (List<Waypoint>) result.end.waypoints) {
                // A word with value 0.85 goes to textLow, one with 0.9 or more goes to text; both
                // keep list order.
                if (word.value < 0.9) {
                    textLow.append(word.name);
                } else {
                    text.append(word.name);
                }
            }
        }

        String alternative = TextUtils.isEmpty(text) ? textLow.toString() : text.toString();
        if (!TextUtils.isEmpty(alternative)) {
            if (hasConfirmed) {
                // Clearing lastResult means the next partial of a new utterance passes the check
                // below.
                lastResult = null;
                Message.obtain(this, 4, 1, 0, alternative).sendToTarget();
            } else if (TextUtils.isEmpty(lastResult) || !lastResult.startsWith(alternative)) {
                lastResult = alternative;
                Message.obtain(this, 4, 0, 0, alternative).sendToTarget();
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        removeMessages(5);

        // We only need the most recent progress, so delete any pending messages
        sendMessage(Message.obtain(this, 5, progress));
    }
}
