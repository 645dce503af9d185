/*
 * Makes the task that builds the request's header document.
 */
package ir.syvelio.mytools.speech.network.request;

import ir.syvelio.messages3.Document;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.collection.CollectionSource;
import ir.syvelio.mytools.speech.info.DeviceInfo;

import java.util.concurrent.Callable;

/**
 * The request's header document: the language the client asks in.
 */
public final class DocumentTasks {
    public static Callable create(CollectionSource source, RecognitionInfo settings,
            DeviceInfo deviceInfo, String language) {
        // The document is built each time the callable runs, and only its title is set, to the
        // language.
        return () -> new Document().setTitle(language);
    }
}
