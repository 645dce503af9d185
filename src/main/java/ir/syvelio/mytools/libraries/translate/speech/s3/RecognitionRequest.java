/*
 * Builds one root message for the recognizer service from values prepared earlier: two futures
 * resolved through a FutureResult at build time, plus the headers, audio measurement, client
 * settings and request id passed in. RecognizerNetworkEngine creates a new instance for each
 * network request, so every request of a session carries the same futures and id.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.mytools.speech.factory.RequestFactory;
import ir.syvelio.mytools.speech.network.request.FutureResult;
import ir.syvelio.mytools.speech.network.request.RequestProducer;
import ir.syvelio.cache.message.ClientSettings;
import ir.syvelio.messages3.Document;
import ir.syvelio.messages3.FiveIntMessage;
import ir.syvelio.messages3.MeasurementMessage;
import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.messages3.RootMessage;
import ir.syvelio.messages3.TextMessage;

import java.io.IOException;
import java.util.concurrent.Future;

/**
 * Request to speech recognition backend.
 *
 * Takes futures for the network information and only waits for them when the request is
 * built.
 */
public final class RecognitionRequest extends RequestProducer {

    private final Future infoFuture;
    /**
     * Holds the engine's transcript task; its value is cast to PlaceMessage when the request is
     * built.
     */
    private final Future serverFuture;
    private final Document headers;
    private final MeasurementMessage auth;
    private final ClientSettings audioParams;
    private final String requestId;

    /**
     * Resolves both futures inside buildRequest; a value of another type makes the casts there
     * throw ClassCastException.
     */
    private final FutureResult requestBody;

    public RecognitionRequest(Future infoFuture,
                       Future serverFuture, Document headers, MeasurementMessage auth,
                       ClientSettings audioParams, String requestId) {
        this.infoFuture = infoFuture;
        this.serverFuture = serverFuture;
        this.headers = headers;
        this.auth = auth;
        this.audioParams = audioParams;
        this.requestId = requestId;

        requestBody = new FutureResult();
    }

    @Override
    public RootMessage buildRequest() throws IOException {
        return RequestFactory.create()
                .setService("recognizer")
                .setPlace((PlaceMessage) requestBody.getValue(serverFuture))
                .setTextMessage(new TextMessage().setText(requestId))
                .setDocument(headers)
                .setFiveInt((FiveIntMessage) requestBody.getValue(infoFuture))
                .setMeasurement(auth)
                .setClientSettings(audioParams);
    }
}
