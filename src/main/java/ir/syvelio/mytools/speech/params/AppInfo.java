package ir.syvelio.mytools.speech.params;

/**
 * What a request tells the server of the app: its version and the endpoint it asks.
 */
public interface AppInfo {
    String getVersionName();

    /**
     * PlaceTask sends it as the request's link.
     */
    String getEndpoint();
}
