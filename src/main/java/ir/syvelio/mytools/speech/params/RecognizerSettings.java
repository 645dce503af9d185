/*
 * Groups the sources a recognizer request is filled from; the fields are final and set once in the
 * constructor.
 */
package ir.syvelio.mytools.speech.params;

import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.device.NetworkInfo;

/**
 * What a recognizer request reports of the device, the session and the client.
 */
public final class RecognizerSettings {
    /**
     * Read for network type, phone type and roaming.
     */
    public final NetworkInfo infoSource;
    public final RecognitionInfo recognitionInfo;
    /**
     * Supplies the client's language and id.
     */
    public final ClientIdentity transcriptConfig;
    public final String transcriptAuth;

    public RecognizerSettings(NetworkInfo infoSource, RecognitionInfo recognitionInfo,
            ClientIdentity transcriptConfig, String transcriptAuth) {
        this.infoSource = infoSource;
        this.recognitionInfo = recognitionInfo;
        this.transcriptConfig = transcriptConfig;
        this.transcriptAuth = transcriptAuth;
    }
}
