/*
 * Builds one RootMessage by chaining setters, each writing one part into the same message and
 * returning the factory; setClientSettings sets the last part and returns the message instead, so
 * it ends the chain.
 */
package ir.syvelio.mytools.speech.factory;

import ir.syvelio.cache.message.ClientSettings;
import ir.syvelio.messages3.Document;
import ir.syvelio.messages3.FiveIntMessage;
import ir.syvelio.messages3.MeasurementMessage;
import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.messages3.RootMessage;
import ir.syvelio.messages3.TextMessage;

/**
 * Fills the message that opens a recognizer request, ending with the client settings.
 */
public final class RequestFactory {
    /**
     * One message per factory: every setter writes into this object, so a factory builds only one
     * request, and create is called for each new one.
     */
    private final RootMessage message = new RootMessage();

    public static RequestFactory create() {
        return new RequestFactory();
    }

    public RequestFactory setService(String service) {
        message.setId(service);
        return this;
    }

    public RequestFactory setPlace(PlaceMessage place) {
        message.setMeta(place);
        return this;
    }

    public RequestFactory setTextMessage(TextMessage requestId) {
        message.setTheme(requestId);
        return this;
    }

    public RequestFactory setDocument(Document headers) {
        message.setHeader(headers);
        return this;
    }

    public RequestFactory setFiveInt(FiveIntMessage info) {
        message.setExtra(info);
        return this;
    }

    public RequestFactory setMeasurement(MeasurementMessage audio) {
        message.setBody(audio);
        return this;
    }

    /**
     * Returns whatever setOptions returns rather than this, so no setter can follow it.
     */
    public RootMessage setClientSettings(ClientSettings settings) {
        return message.setOptions(settings);
    }
}
