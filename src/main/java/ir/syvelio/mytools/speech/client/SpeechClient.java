package ir.syvelio.mytools.speech.client;

/**
 * What the recognizer knows of the device's connection; declares no methods.
 */
public interface SpeechClient {
}
