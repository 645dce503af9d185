/*
 * Builds and sends one frontend request per query over a PairHttpConnection, with ResponseHandler
 * turning replies into SearchCallbacks calls. The constructor gathers request inputs once: device
 * settings, network info from the telephony and connectivity services, the window manager and an
 * AppInfoProvider, wrapped in a RequestFetcher. sendRequest replaces connection each time;
 * SearchWorker then sends chunks on it and closes it. Every request root has id visualsearch, a
 * place part, optional header and extra parts, theme text, and the request settings as footer.
 */
package ir.syvelio.mytools.goggles.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import ir.syvelio.messages3.BytesMessage;
import ir.syvelio.messages3.Document;
import ir.syvelio.messages3.FiveIntMessage;
import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.messages3.RootMessage;
import ir.syvelio.messages3.TextMessage;
import ir.syvelio.mytools.goggles.device.NullDeviceInfo;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.network.ConnectionOptions;
import ir.syvelio.mytools.speech.network.PairHttpConnection;
import ir.syvelio.mytools.speech.network.tasks.InfoCallable;
import ir.syvelio.mytools.speech.network.request.PlaceTask;
import ir.syvelio.mytools.speech.params.ExtraParams;
import ir.syvelio.mytools.speech.params.RequestParams;
import ir.syvelio.messages4.MessagePair;
import ir.syvelio.protobuf.micro.ByteStringMicro;
import protos.visual.request.RequestSettings;

import java.io.IOException;

/**
 * Sends requests to the front-end.
 * It creates an http connection and sends the request. Also handles
 * different responses from the server.
 */
public final class VisualSearchClient {
    /**
     * Null until the first sendRequest and after SearchWorker closes it; chunk and end messages go
     * out on it.
     */
    ir.syvelio.mytools.speech.network.Connection connection;
    protected final ResponseHandler frontendHandler;
    final SearchCallbacks callbacks;
    /**
     * Read by AppInfoProvider.getEndpoint for the request parameters.
     */
    final String endpoint;
    private final RequestFetcher requestFetcher;
    private final RecognitionInfo deviceSettings;
    private final ir.syvelio.mytools.speech.collection.CollectionSource recognitionConfig;

    public VisualSearchClient(SearchCallbacks listener, String endp,
                              Context context, ir.syvelio.mytools.speech.collection.CollectionSource config, String query) {
        this.frontendHandler = new ResponseHandler(this);
        this.callbacks = listener;
        this.endpoint = endp;
        this.deviceSettings = new ir.syvelio.mytools.goggles.SpeechSettings(context);
        this.recognitionConfig = config;
        // The last constructor argument becomes the fetcher's queryText, passed to PlaceTask.
        this.requestFetcher = new RequestFetcher(query,
                new RequestParams(this.recognitionConfig, (WindowManager)context.getSystemService("window"),
                        new ir.syvelio.mytools.speech.device.NetworkInfo((TelephonyManager) context.getSystemService("phone"),
                                (ConnectivityManager)context.getSystemService("connectivity")), new NullDeviceInfo(),
                        this.deviceSettings, new AppInfoProvider(this, context)));
    }

    public final void sendRequest(
            MessagePair msgPair, int mode, boolean useSpeech, String useSpeechLabel) throws IOException {
        try {
            new StringBuilder("Connecting to ").append(msgPair.first.host);
            // Records the target host in the shared ServiceNames before connecting.
            ir.syvelio.mytools.goggles.ServiceNames.secondaryName = msgPair.first.host;
            ConnectionOptions connectionOptions = new ConnectionOptions();
            // A new connection replaces the field for each request, before anything is sent.
            this.connection = new PairHttpConnection(msgPair, connectionOptions);
            RequestSettings config = new RequestSettings();
            // An empty label leaves the language unset, and mode -1, the worker's initial
            // requestMode, leaves mode unset.
            config.setContinuous(useSpeech);
            config.setDebugMode(false);
            if (!TextUtils.isEmpty(useSpeechLabel)) {
                config.setLanguage(useSpeechLabel);
            }

            if (!TextUtils.isEmpty(null)) {
                config.setAudioStyle(null);
            }

            if (mode != -1) {
                config.setMode(mode);
            }

            RequestFetcher fetcher = this.requestFetcher;
            RootMessage rootMessage = (new RootMessage()).setEnabled(true).setId("visualsearch");

            PlaceMessage place =
                    new PlaceTask(fetcher.params.settings, fetcher.queryText, fetcher.params.appInfo, fetcher.params.windowManager).call();

            // Without a place part the request cannot be built, and an IOException results; the
            // header and extra are added only when not null.
            if (place != null) {
                rootMessage.setMeta(place);
                // fetchSpeechResult returns null on its own failure, so a missing header does not
                // stop the request.
                Document doc = fetcher.fetchSpeechResult();
                if (doc != null) {
                    rootMessage.setHeader(doc);
                }
                FiveIntMessage message = new InfoCallable(fetcher.params.networkInfo).call();
                if (message != null) {
                    rootMessage.setExtra(message);
                }

                TextMessage extra = new TextMessage();
                ExtraParams ne = ExtraParams.INSTANCE;
                // The theme text comes from ExtraParams.build.
                rootMessage.setTheme(extra.setText(ExtraParams.build()));
            } else {
                rootMessage = null;
            }

            if (rootMessage == null) {
                throw new IOException("Unable to create request");
            } else {
                // The bytes from config.c() become the footer, and the connection starts with
                // ResponseHandler receiving the replies.
                rootMessage.setFooter(new BytesMessage().setPayload(ByteStringMicro.copyFrom(config.c())));
                this.connection.start(frontendHandler, rootMessage);
            }
        } catch (Throwable th) {
            // An IOException reaches SearchWorker's onFailure path; any other Throwable passes out
            // of handleMessage.
            throw rethrow(th);
        }
    }

    // Passes any exception of the request tasks on to the caller unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass unwrapped; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
