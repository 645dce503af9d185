package ir.syvelio.mytools.speech.audio;

import java.io.InputStream;

/**
 * How the session's audio is encoded; {@link #open()} starts the recording in that form.
 */
public final class EncoderConfig {
    public final int encoding;
    public final int sampleRate;
    private final AudioController controller;

    EncoderConfig(AudioController controller, int encoding, int sampleRate) {
        this.controller = controller;
        this.encoding = encoding;
        this.sampleRate = sampleRate;
    }

    /** Starts recording; the stream ends when listening stops. */
    public InputStream open() {
        // Each call starts a new AudioRecord and thread. startRecording reads only sampleRate, so
        // the audio is always 16-bit PCM.
        return controller.startRecording(this);
    }
}
