/*
 * Runs one recognition session at a time. start builds two executors, a RecognizerHandler, the
 * audio controller, a network engine and a proxied recognition client, picks a timing config by
 * session mode and starts the client with a GuardedRecognizerSession. shutdown tears these down
 * and clears the executors; because isStarted depends on networkExecutor being non-null, start can
 * run again afterwards. Audio progress and sink calls are proxied onto the single recognizer
 * thread, client calls onto the network pool, and listener events finally run on the handler's
 * thread.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import android.content.Context;

import ir.syvelio.common.base.Preconditions;
import ir.syvelio.messages4.Timing;
import ir.syvelio.mytools.executor.ThreadPools;
import ir.syvelio.mytools.libraries.translate.RawRes;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.speech.RecognitionListener;
import ir.syvelio.mytools.libraries.translate.speech.Recognizer;
import ir.syvelio.mytools.libraries.translate.speech.SoundPlayer;
import ir.syvelio.mytools.search.async.ExecutorInvocationHandler;
import ir.syvelio.mytools.search.async.ProgressListener;
import ir.syvelio.mytools.search.async.ProgressNotifier;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.SessionCallback;
import ir.syvelio.mytools.speech.audio.AudioCallback;
import ir.syvelio.mytools.speech.audio.AudioController;
import ir.syvelio.mytools.speech.audio.EncoderConfig;
import ir.syvelio.mytools.speech.client.DefaultRecognitionClient;
import ir.syvelio.mytools.speech.client.RecognitionClient;
import ir.syvelio.mytools.speech.listener.AudioSink;
import ir.syvelio.mytools.speech.params.RecognizerParams;
import ir.syvelio.mytools.speech.params.SessionParams;
import ir.syvelio.mytools.speechclient.SpeechClientHolder;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a speech recognition session: records audio, hands it to the recognition client and
 * reports events to a {@link RecognitionListener}.
 */
public final class SpeechRecognizer
        implements Recognizer, AudioCallback, SessionCallback {

    /**
     * Package visible so GuardedRecognizerSession can report rejected work; null until start runs.
     */
    RecognizerHandler handler;
    private final SessionParams sessionParams;
    private final Context context;
    private final RecognitionListener callback;
    private final String language;
    private final RecognizerParams paramsSource;
    private final RecognizerConfig configProvider;
    private RecognitionClient recognitionClient;
    private AudioController audioSource;
    private ExecutorService recognizerExecutor;
    private ExecutorService networkExecutor;

    /**
     * Initializes the recognizer but does not start it.
     *
     * @param context        the calling context
     * @param language       the language tag
     * @param callback       the {@link RecognitionListener} to send events to.
     * @param sessionParams  Parameters describing how the session should behave. The session
     *                       mode selects the timing config.
     * @param paramsSource   Where to get recognizer parameters from.
     * @param configProvider The network info and config that the recognizer should use.
     */
    public SpeechRecognizer(Context context, String language,
                     RecognitionListener callback,
                     SessionParams sessionParams, RecognizerParams paramsSource,
                     RecognizerConfig configProvider) {
        this.context = context;
        this.callback = callback;
        this.language = language;
        this.sessionParams = sessionParams;
        this.paramsSource = paramsSource;
        this.configProvider = configProvider;
    }

    /**
     * networkExecutor is set in start and cleared in shutdown, so it also serves as the started
     * flag.
     */
    private boolean isStarted() {
        return networkExecutor != null;
    }

    @Override
    public void start() {
        if (!isStarted()) {
            // We instantiate the executors in the start block because executors cannot
            // be restarted once they are shutdown.
            recognizerExecutor = Executors
                    .newSingleThreadExecutor(ThreadPools.newThreadFactory("Recognizer"));
            // A pool of 5 threads handles blocking network calls.
            networkExecutor = ThreadPools.newScheduledExecutor(5, "NetworkEngine");
            // One instance fills every log and tracker slot below: twice for the audio controller
            // and once each for the client and the session.
            EmptyCollectionProvider log = new EmptyCollectionProvider();

            // The language string is passed as the handler's session id, which tags its analytics
            // events.
            handler = new RecognizerHandler(callback, language);
            RecognitionInfo provider = paramsSource.settings.recognitionInfo;
            ProgressNotifier notifier = new ProgressNotifier();
            // Progress from the notifier runs on the single recognizer thread, so updates are
            // handled in order before the handler posts them.
            notifier.setListener((ProgressListener) createProxy(recognizerExecutor,
                    ProgressListener.class, handler));

            audioSource =
                    new AudioController(context, provider, notifier, this,
                            log, log, new SpeechClientHolder(configProvider.networkInfo));

            RecognizerNetworkEngine engine = new RecognizerNetworkEngine(
                    networkExecutor, paramsSource.settings, handler);
            // Every call on the client, including start and shutdown below, goes through the
            // network pool.
            recognitionClient =
                    (RecognitionClient) createProxy(networkExecutor, RecognitionClient.class,
                            new DefaultRecognitionClient(paramsSource.primaryConnectionFactory,
                                    paramsSource.fallbackConnectionFactory, paramsSource.errorPolicy,
                                    networkExecutor, engine, log));
            AudioSink sink =
                    (AudioSink) createProxy(recognizerExecutor, AudioSink.class, handler);
            EncoderConfig encoderConfig = audioSource.createEncoderConfig(sessionParams.audioParams);
            audioSource.setAudioSink(sink);
            SessionParams params = sessionParams;
            SessionParams params2 = sessionParams;
            Timing timing;
            // DICTATION uses owner.child; SERVICE_API uses envelope.header when
            // useServiceApiTiming is set and owner.child otherwise; every other mode uses
            // profile.timing. getConfig must not return null here.
            switch (params2.mode) {
                case DICTATION:
                    timing = provider.getConfig().owner.child;
                    break;
                case VOICE_ACTIONS:
                    timing = provider.getConfig().profile.timing;
                    break;
                case SERVICE_API:
                    timing = params2.useServiceApiTiming ? provider.getConfig().envelope.header
                            : provider.getConfig().owner.child;
                    break;
                case INTENT_API:
                    timing = provider.getConfig().profile.timing;
                    break;
                default:
                    timing = provider.getConfig().profile.timing;
                    break;
            }
            if (!params2.useConfigTimeout) {
                // Without config timeouts, the fourth timing value is set to 20000, replacing what
                // the config held.
                timing.setFourth(20000);
            }
            // This recognizer is passed both as the owner used for error reporting and as the
            // session callback.
            GuardedRecognizerSession recognizerSession = new GuardedRecognizerSession(
                    this, this, sink, params, log,
                    timing);
            recognitionClient.start(encoderConfig, recognizerSession, sessionParams);
        }
    }


    @Override
    public synchronized void finishListening() {
        if (isStarted()) {
            // Only stops recording; the client and executors stay up until shutdown.
            audioSource.stopListening();
        }
    }

    @Override
    public void stopListening() {
        // Same effect as finishListening, but not synchronized; onSpeechEnd calls it.
        if (isStarted()) {
            audioSource.stopListening();
        }
    }

    @Override
    public synchronized void shutdown() {
        if (isStarted()) {
            // Cancelling first makes the handler drop any queued events, so the listener hears
            // nothing during teardown.
            handler.cancel();
            audioSource.stopListening();
            audioSource.shutdown();
            audioSource = null;
            recognitionClient.shutdown();
            recognizerExecutor.shutdown();
            // Nulling the executors makes isStarted false, so a later start builds new ones and a
            // repeated shutdown does nothing.
            recognizerExecutor = null;
            networkExecutor.shutdown();
            networkExecutor = null;
        }
    }

    @Override
    public synchronized void shutdownAudio() {
        if (isStarted()) {
            // Releases only the audio controller; the recognizer still counts as started and its
            // fields stay set.
            audioSource.shutdown();
        }
    }

    /**
     * Wraps {@code target} in a proxy of {@code targetClass} whose calls run on {@code executor}.
     */
    private static final Object createProxy(
            ExecutorService executor, Class targetClass, Object target) {
        // Each check throws NullPointerException on a null argument before the proxy is built.
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(targetClass);
        Preconditions.checkNotNull(target);
        return Proxy.newProxyInstance(targetClass.getClassLoader(),
                new Class[]{targetClass},
                new ExecutorInvocationHandler(target, executor));
    }

    /**
     * The server heard the end of speech: recording stops and the rest is sent.
     */
    @Override
    public void onSpeechEnd() {
        stopListening();
    }

    @Override
    public void onSpeechStart() {
    }

    @Override
    public int playSpeakNowSound() {
        // Returns whatever the shared sound player returns for the speak_now resource.
        return ((SoundPlayer) Analytics.soundPlayerSupplier.get())
                .play(RawRes.speak_now);
    }

}
