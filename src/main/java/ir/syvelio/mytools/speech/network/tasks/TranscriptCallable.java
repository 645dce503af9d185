/*
 * Builds the PlaceMessage that identifies the client when run, reading the identity and
 * recognition info at call time.
 */
package ir.syvelio.mytools.speech.network.tasks;

import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.params.ClientIdentity;

import java.util.concurrent.Callable;

/**
 * Who asks: the service tag, the client's language and id, and its user agent.
 */
public final class TranscriptCallable implements Callable {
    private final RecognitionInfo info;
    private final String tag;
    private final ClientIdentity identity;
    private final String userAgent;

    public TranscriptCallable(RecognitionInfo info, String tag, ClientIdentity identity,
            String userAgent) {
        this.info = info;
        this.tag = tag;
        this.identity = identity;
        this.userAgent = userAgent;
    }

    @Override
    public PlaceMessage call() {
        // Two languages go in: the identity's to source and the recognition info's to subtitle;
        // the tag fills the title, the client id the author, the user agent the note.
        return new PlaceMessage().setTitle(tag).setSource(identity.getLanguage())
                .setAuthor(identity.getClientId()).setSubtitle(info.getLanguage())
                .setNote(userAgent);
    }
}
