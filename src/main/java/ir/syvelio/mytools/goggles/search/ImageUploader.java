/*
 * Upload steps for one query: start, send data chunks, end input, then cancel or shut down.
 */
package ir.syvelio.mytools.goggles.search;

import ir.syvelio.messages4.MessagePair;

public interface ImageUploader {
    void cancel();

    void startQuery(MessagePair request, boolean continuous, String languageTag);

    void sendAudioChunk(byte[] data, String label);

    void endAudio();

    void shutdown();
}
