package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.mytools.speech.logs.EventLog;
import ir.syvelio.mytools.speech.tracking.AudioTracker;
import ir.syvelio.mytools.speech.tracking.TimingTracker;
import ir.syvelio.mytools.speechclient.callback.SpeechCallback;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Empty collection provider which acts as landing zone for event logs and other methods.
 */
public final class EmptyCollectionProvider
        implements SpeechCallback, AudioTracker, TimingTracker, EventLog {
    /**
     * Returns a fresh empty list on every call, so callers can modify it without affecting others.
     */
    @Override
    public Collection getCollection() {
        return new ArrayList();
    }
}
