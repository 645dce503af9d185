package ir.syvelio.mytools.speech.params;

/**
 * Who the client is: its language and id.
 */
public interface ClientIdentity {
    String getLanguage();

    /**
     * TranscriptCallable sends it as the request's author.
     */
    String getClientId();
}
