/*
 * Builds a request's ClientSettings when run, from the session's audio parameters, recognition
 * info and the caller's flags; context is optional.
 */
package ir.syvelio.mytools.speech.network.tasks;

import ir.syvelio.cache.message.ClientSettings;
import ir.syvelio.messages.nested.Record;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.params.AudioInputParams;

import java.util.concurrent.Callable;

/**
 * The recognition options of a request: the spoken language, mode 2 for commands or 1 for
 * dictation, the number of alternatives, the profanity filter and the recognition context.
 */
public final class ClientSettingsCallable implements Callable {
    private final AudioInputParams audio;
    private final RecognitionInfo info;
    private final String language;
    private final boolean commands;
    private final boolean profanityFilter;
    private final boolean alternates;
    private final Record context;

    public ClientSettingsCallable(AudioInputParams audio, RecognitionInfo info, String language,
            boolean commands, boolean profanityFilter, boolean alternates, Record context) {
        this.audio = audio;
        this.info = info;
        this.language = language;
        this.commands = commands;
        this.profanityFilter = profanityFilter;
        this.alternates = alternates;
        this.context = context;
    }

    /**
     * Reads info.isOffline() at call time, so it reflects the state when the request is built.
     */
    @Override
    public ClientSettings call() {
        // setFast follows info.isOffline(), setEnabled follows alternates and setLimit takes
        // audio.maxAlternatives; for example dictation with alternates and maxAlternatives 5 gives
        // mode 1, enabled, limit 5.
        ClientSettings settings = new ClientSettings().setMode(commands ? 2 : 1)
                .setEnabled(alternates).setLimit(audio.maxAlternatives)
                .setLabel(language).setStrict(profanityFilter).setFast(info.isOffline());
        // A null context leaves the page unset rather than setting it to null.
        return context == null ? settings : settings.setPage(context);
    }
}
