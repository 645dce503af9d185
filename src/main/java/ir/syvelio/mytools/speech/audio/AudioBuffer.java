package ir.syvelio.mytools.speech.audio;

import java.io.ByteArrayOutputStream;

/**
 * Audio the server sent back, kept until it is flushed to the sink.
 */
public final class AudioBuffer {
    /**
     * Held in memory until flushed; ByteArrayOutputStream's methods are synchronized.
     */
    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();
}
