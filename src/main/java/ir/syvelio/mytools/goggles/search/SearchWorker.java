/*
 * Runs upload queries on a dedicated HandlerThread: public calls, synchronized on the worker, post
 * Messages, and handleMessage runs them one at a time on that thread. Message 1 opens a request
 * through VisualSearchClient, 2 closes the connection and runs a task, 3 sends one data chunk and
 * 4 marks the end of input. currentRequest, set by 1 and cleared by 2 or a failed send, gates 2, 3
 * and 4, so their work is skipped with no open request. startQuery must come first, since it
 * starts the thread and creates the handler that cancel, sendAudioChunk and endAudio check for.
 */
package ir.syvelio.mytools.goggles.search;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import ir.syvelio.messages3.RootMessage;
import ir.syvelio.mytools.goggles.device.StubHolder;
import ir.syvelio.mytools.goggles.util.Preconditions;
import ir.syvelio.mytools.speech.collection.CollectionSource;
import ir.syvelio.messages4.MessagePair;
import ir.syvelio.messages.Config;
import ir.syvelio.messages.Options;

import java.io.IOException;

/**
 * Handles system query timings and startup.
 */
public final class SearchWorker implements Handler.Callback, ImageUploader {
    /**
     * With requestMode and continuous, holds the last query settings that RestartQueryTask
     * replays.
     */
    String languageTag;
    protected final QueryTimingState timing;
    protected final HandlerThread workerThread;
    protected final VisualSearchClient client;
    protected Handler handler;

    final Runnable shutdownTask;
    final Runnable cancelTask;
    final SessionEvents listener;

    private final Runnable placeholderA;
    private final Runnable placeholderB;
    private final CollectionSource recognizerSource;
    private final StubHolder cacheStub;
    private final ir.syvelio.mytools.goggles.device.AppContextHolder contextHolder;
    private MessagePair currentRequest;
    private final SearchCallbacks resultCallbacks;
    /**
     * Sequence number for the next chunk, reset to 0 whenever a query or task is posted.
     */
    private volatile int messageSeq;
    volatile int serverSequence;
    /**
     * Stays -1 until the first query runs; startQuery always posts mode 2.
     */
    int requestMode;

    boolean continuous;

    public SearchWorker(SessionEvents eventsListener, Context context, String endp, String language) {
        this.resultCallbacks = new SearchResultForwarder(this);
        this.shutdownTask = new ShutdownTask(this);
        this.placeholderA = new PlaceholderTask(this);
        this.placeholderB = new PlaceholderTaskB(this);
        this.cancelTask = new CancelTask(this);
        this.serverSequence = -1;
        this.requestMode = -1;
        this.continuous = false;
        this.listener = eventsListener;
        this.timing = new QueryTimingState();
        this.recognizerSource = new ir.syvelio.mytools.goggles.EmptyCollectionSource();
        this.cacheStub = new StubHolder();
        this.contextHolder = new ir.syvelio.mytools.goggles.device.AppContextHolder(context);
        this.client = new VisualSearchClient(this.resultCallbacks, endp, context, this.recognizerSource, language);
        // The thread is only created here; startQuery starts it.
        this.workerThread = new HandlerThread("goggles query manager");
    }

    @Override
    public final boolean handleMessage(Message msg) {

        Object[] args;

        switch (msg.what) {
            case 1:
                args = (Object[])msg.obj;
                MessagePair request = (MessagePair)args[0];
                int mode = ((Integer)args[1]).intValue();
                boolean continuous = ((Boolean)args[2]).booleanValue();
                String language = (String)args[3];
                Runnable callback = (Runnable)args[4];
                // Opening a second request while one is open throws a RuntimeException, so a
                // restart goes through message 2, which closes the old one first.
                Preconditions.checkCondition(this.currentRequest == null, "");
                this.currentRequest = request;

                try {
                    this.requestMode = mode;
                    this.continuous = continuous;
                    this.languageTag = language;
                    this.client.sendRequest(request, mode, continuous, language);
                    // The callback runs only once the request was sent; on IOException the request
                    // is cleared and the listener gets onFailure instead.
                    callback.run();
                } catch (IOException e) {
                    this.currentRequest = null;
                    this.listener.onFailure();
                }
                break;
            case 2:
                Runnable task = (Runnable)msg.obj;
                // With no open request the task is skipped, so a cancelTask arriving then reports
                // no abort.
                if (this.currentRequest != null) {
                    VisualSearchClient closingClient = this.client;
                    if (closingClient.connection != null) {
                        closingClient.connection.close();
                        closingClient.connection = null;
                    }
                    this.currentRequest = null;
                    task.run();
                }
                break;
            case 3:
                Config config = (Config)msg.obj;
                if (this.currentRequest != null) {
                    StubHolder stub = this.cacheStub;
                    VisualSearchClient sendingClient = this.client;
                    RootMessage chunkMessage = new RootMessage();
                    chunkMessage.setBadge(config);
                    sendingClient.connection.send(chunkMessage);
                    // The chunk's sequence number, carried in the Config's mode, is recorded in
                    // the top session and reported as progress.
                    int sequence = config.mode;

                    ir.syvelio.mytools.goggles.SessionManager.getInstance().getTopSession().recordStart(sequence);

                    this.listener.onProgress(sequence);
                }
                break;
            case 4:


                if (this.currentRequest != null) {
                    VisualSearchClient endingClient = this.client;
                    RootMessage endMessage = new RootMessage();
                    // An otherwise empty message with hidden set tells the server no more data
                    // follows.
                    endMessage.setHidden(true);
                    endingClient.connection.send(endMessage);
                }
                break;
            default:
                break;
        }

        return true;
    }



    /**
     * Reposts the current request behind message 2, so the connection closes before
     * RestartQueryTask reopens it with the same settings.
     */
    final synchronized void restartQuery() {
        MessagePair request = this.currentRequest;
        CollectionSource source = this.recognizerSource;
        this.postTask(new RestartQueryTask(this, request));
    }

    final void enqueueQuery(MessagePair u, int mode, boolean continuous, String language, Runnable callback) {
        // Resets counters so the new query's chunks start again at sequence 0.
        this.messageSeq = 0;
        this.serverSequence = -1;
        Object[] args = new Object[]{u, mode, continuous, language, callback};
        Message message = Message.obtain(this.handler, 1, args);
        this.postMessage(message);
    }

    void postTask(Runnable task) {
        this.messageSeq = 0;
        this.serverSequence = -1;
        Message message = Message.obtain(this.handler, 2, task);
        this.postMessage(message);
    }

    /**
     * Synchronized on the worker, like startQuery, which assigns the handler.
     */
    private synchronized void postMessage(Message message) {
        this.handler.sendMessage(message);
    }

    @Override
    public final synchronized void startQuery(MessagePair msgPair, boolean singleResponse, String useGoogleLens) {
        // The thread and handler are made on the first call only; a HandlerThread can start only
        // once, so calling this after shutdown throws IllegalThreadStateException.
        if (!this.workerThread.isAlive()) {
            workerThread.start();

            this.handler = new Handler(workerThread.getLooper(), this);

        }

        QueryTimingState state = this.timing;
        // Opens a fresh retry window: no attempts yet and a new start time for the 500 ms check in
        // SearchResultForwarder.
        state.attempts = 0;
        state.startTimeMillis = SystemClock.uptimeMillis();
        state.cancelled = false;
        // singleResponse becomes the continuous flag and the third argument the language tag.
        this.enqueueQuery(msgPair, 2, singleResponse,
                useGoogleLens, this.placeholderA);

    }

    @Override
    public final synchronized void cancel() {
        // Before any startQuery there is no handler, and cancel does nothing.
        if (this.handler != null) {
            // Set before posting so a retry arriving meanwhile cancels instead of restarting.
            this.timing.cancelled = true;
            this.postTask(this.placeholderB);
        }
    }


    @Override
    public final synchronized void sendAudioChunk(byte[] data, String label) {
        if (this.handler != null) {
            Config config = new Config();
            Options options = new Options();
            // The bytes are copied into the options' mode field, sent at level 1.
            options.setMode(ir.syvelio.protobuf.micro.ByteStringMicro.copyFrom(data));
            options.setLevel(1);
            config.setOptions(options);
            // A null or empty label is left unset.
            if (!TextUtils.isEmpty(label)) {
                config.setLabel(label);
            }

            config.setVerbose(true);
            // Example: after startQuery resets messageSeq, the first chunk gets 0 and the next 1.
            config.setMode(this.messageSeq);
            ++this.messageSeq;
            Message message = Message.obtain(this.handler, 3, config);
            this.postMessage(message);
        }

    }

    /**
     * Signals that no more image data follows.
     */
    @Override
    public final void endAudio() {
        if (this.handler != null) {
            Message message = Message.obtain(this.handler, 4);
            this.postMessage(message);
        }

    }

    /**
     * Shuts down the manager thread.
     */
    @Override
    public final void shutdown() {
        // Quitting discards messages still queued, and the thread cannot be started again.
        this.workerThread.quit();
    }
}
