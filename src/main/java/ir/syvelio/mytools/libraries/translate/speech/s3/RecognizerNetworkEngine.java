/*
 * Prepares, per session, what every recognition request needs: init starts the info and transcript
 * fetches on the shared executor and builds the headers, audio measurement, client settings and a
 * request id; createRequest then wraps these with an audio stream into a streaming request. init
 * must run before createRequest, since these fields stay null until then. An executor rejection is
 * reported to the handler as a ThreadRecognizeException instead of being thrown.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.common.util.concurrent.Futures;
import ir.syvelio.mytools.libraries.translate.util.LocaleUtil;
import ir.syvelio.mytools.speech.network.request.InputStreamBody;
import ir.syvelio.mytools.speech.network.request.NetworkRequest;
import ir.syvelio.mytools.speech.network.request.RequestEngine;
import ir.syvelio.mytools.speech.network.request.StreamingNetworkRequest;
import ir.syvelio.mytools.speech.network.tasks.ClientSettingsCallable;
import ir.syvelio.mytools.speech.network.tasks.InfoCallable;
import ir.syvelio.mytools.speech.network.tasks.TranscriptCallable;
import ir.syvelio.mytools.speech.params.AudioInputParams;
import ir.syvelio.mytools.speech.params.RecognizerSettings;
import ir.syvelio.mytools.speech.params.SessionParams;
import ir.syvelio.cache.message.ClientSettings;
import ir.syvelio.messages3.Document;
import ir.syvelio.messages3.MeasurementMessage;
import ir.syvelio.messages3.NamedCountMessage;

import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Starts the background tasks for getting information needed to make recognition requests.
 */
public final class RecognizerNetworkEngine
        implements RequestEngine {
    private final RecognizerSettings paramSource;
    /**
     * Used directly, not through a proxy, so submitTask calls onError on the submitting thread;
     * the handler still posts the error to its own thread.
     */
    private final RecognizerHandler listener;
    private final ExecutorService executor;
    private Future infoFuture;
    private Future transcriptFuture;
    private Document headers;
    private MeasurementMessage auth;
    private String requestId;
    private ClientSettings audioParams;
    private SessionParams params;

    public RecognizerNetworkEngine(ExecutorService executor, RecognizerSettings paramSource,
                            RecognizerHandler listener) {
        this.executor = executor;
        this.paramSource = paramSource;
        this.listener = listener;
    }

    @Override
    public void init(SessionParams params) {
        this.params = params;
        // Both fetches run in the background; only buildRequest waits on their results.
        infoFuture = submitTask(new InfoCallable(paramSource.infoSource));
        transcriptFuture =
                submitTask(new TranscriptCallable(paramSource.recognitionInfo, "atrans",
                        paramSource.transcriptConfig,
                        paramSource.transcriptAuth));
        headers = new Document()
                .setTitle(LocaleUtil.getLanguageTag())
                .setHead(new NamedCountMessage().setName(params.applicationName));

        AudioInputParams aParams = this.params.audioParams;
        // The encoding goes in as the count and the sample rate as the score, so 16000 becomes
        // 16000.0f.
        auth = new MeasurementMessage().setCount(aParams.encoding).setScore((float) aParams.sampleRate);

        // Runs the callable on this thread, not on the executor, so init blocks until the client
        // settings are built.
        audioParams =
                new ClientSettingsCallable(
                        this.params.audioParams,
                        paramSource.recognitionInfo, this.params.language,
                        this.params.mode == SessionParams.Mode.VOICE_ACTIONS
                                || this.params.mode == SessionParams.Mode.SERVICE_API
                                || this.params.mode == SessionParams.Mode.INTENT_API,
                        this.params.profanityFilter, this.params.maxResults > 1,
                        this.params.recognizerConfig).call();

        // A fresh id for each init, shared by every request created for this session.
        requestId = UUID.randomUUID().toString();
    }

    private Future submitTask(Callable callable) {
        try {
            return executor.submit(callable);
        } catch (RejectedExecutionException e) {
            listener.onError(
                    new ThreadRecognizeException("Unable to fetch info", e));
            // Returning an already failed future keeps infoFuture and transcriptFuture non-null
            // after a rejection.
            return Futures.immediateFailedFuture(e);
        }
    }

    @Override
    public NetworkRequest createRequest(InputStream body) {
        // Each call builds a new RecognitionRequest over the same futures and id, so a repeated
        // connection reuses the results already fetched.
        RecognitionRequest client = new RecognitionRequest(infoFuture, transcriptFuture,
                headers, auth, audioParams, requestId);
        return new StreamingNetworkRequest(client, new InputStreamBody(body));
    }
}
