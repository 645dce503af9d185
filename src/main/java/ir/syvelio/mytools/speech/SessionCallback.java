package ir.syvelio.mytools.speech;

/**
 * Interface for monitoring the status of a SpeechRecognitionSession.
 */
public interface SessionCallback {

  /**
   * May be called more than once per session; handleResponse() calls it for each code 1 or 2
   * envelope and on errors.
   */
  void onSpeechStart();

  void onSpeechEnd();
}
