/*
 * startRecording opens the microphone, connects a pipe and starts a thread that copies each buffer
 * into it, so EncoderConfig.open can return the pipe's read end at once. stopListening and
 * shutdown both clear the volatile flag that thread checks. The sink hears onEndOfSpeech when the
 * thread ends, or onError when recording cannot start. setAudioSink must be called before open,
 * because both paths call the sink.
 */
package ir.syvelio.mytools.speech.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import ir.syvelio.mytools.search.async.ProgressNotifier;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.exception.AudioRecognizeException;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.mytools.speech.params.AudioInputParams;
import ir.syvelio.mytools.speech.tracking.AudioTracker;
import ir.syvelio.mytools.speech.tracking.TimingTracker;
import ir.syvelio.mytools.speechclient.SpeechClientHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Records 16-bit mono PCM from the microphone on its own thread and hands it on as a stream,
 * reporting the level (0-100) to the progress notifier. Recording ends when listening stops or
 * the microphone has no more data.
 */
public final class AudioController {
    private final ProgressNotifier notifier;
    private AudioSink sink;
    /**
     * Volatile because other threads clear it while the recording thread reads it; the thread sees
     * the change once its current read returns.
     */
    private volatile boolean listening;
    private AudioRecord record;

    public AudioController(Context context, RecognitionInfo info, ProgressNotifier notifier,
            AudioCallback callback, AudioTracker audioTracker, TimingTracker timingTracker,
            SpeechClientHolder client) {
        this.notifier = notifier;
    }

    public EncoderConfig createEncoderConfig(AudioInputParams params) {
        return new EncoderConfig(this, params.encoding, params.sampleRate);
    }

    public void setAudioSink(AudioSink sink) {
        this.sink = sink;
    }

    synchronized InputStream startRecording(EncoderConfig config) {
        // At least a tenth of a second: 16-bit mono is two bytes per sample, so sampleRate / 5
        // bytes at 16000 Hz is 3200 bytes, 1600 samples, 100 ms.
        int size = Math.max(AudioRecord.getMinBufferSize(config.sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), config.sampleRate / 5);
        // The pipe holds four buffers; when the reader falls that far behind, the write blocks and
        // recording waits.
        final PipedInputStream in = new PipedInputStream(size * 4);
        final PipedOutputStream out = new PipedOutputStream();
        try {
            out.connect(in);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
        } catch (IOException | RuntimeException e) {
            try {
                out.close();
            } catch (IOException closeError) {
                // Already closed.
            }
            // The write end is already closed, so the returned stream reaches its end at once
            // after this error.
            sink.onError(new AudioRecognizeException("Cannot record", e));
            return in;
        }
        listening = true;
        // The thread uses this copy, so a later startRecording that replaces record does not
        // change which recorder this thread stops and releases.
        final AudioRecord source = record;
        final byte[] buffer = new byte[size];
        new Thread("AudioController") {
            @Override
            public void run() {
                try {
                    int n;
                    while (listening && (n = source.read(buffer, 0, buffer.length)) > 0) {
                        out.write(buffer, 0, n);
                        notifier.setProgress(level(buffer, n));
                    }
                } catch (IOException e) {
                    // The reader has gone; the session is over.
                } finally {
                    source.stop();
                    source.release();
                    try {
                        out.close();
                    } catch (IOException e) {
                        // Already closed.
                    }
                    // Reached on every way out of the loop, and only after the pipe's write end is
                    // closed, so the reader's stream ends as speech ends.
                    sink.onEndOfSpeech();
                }
            }
        }.start();
        return in;
    }

    /** The root mean square of the samples, as a share of full scale from 0 to 100. */
    static int level(byte[] pcm, int length) {
        double sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian: the low byte is masked and the high byte left signed, so the shift
            // keeps the sign. The bytes 0x00, 0x40 make 16384; two such samples give an RMS of
            // 16384, and 16384 * 100 / 32768 = 50.
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        // A trailing odd byte is left out of both the sum and the count; a lone -32768 sample
        // gives exactly 100, the cap.
        return samples == 0 ? 0 : (int) Math.min(100, Math.sqrt(sum / samples) * 100 / 32768);
    }

    public void stopListening() {
        listening = false;
    }

    public void shutdown() {
        listening = false;
    }
}
