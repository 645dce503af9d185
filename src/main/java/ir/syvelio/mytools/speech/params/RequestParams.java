/*
 * Groups the sources one request is filled from, each read by the task that builds one part of the
 * message.
 */
package ir.syvelio.mytools.speech.params;

import android.view.WindowManager;

import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.collection.CollectionSource;
import ir.syvelio.mytools.speech.device.NetworkInfo;
import ir.syvelio.mytools.speech.info.DeviceInfo;

/**
 * The sources a visual search request is filled from.
 */
public final class RequestParams {
    public final CollectionSource collectionSource;
    /**
     * Read for the display's size when the place message is built.
     */
    public final WindowManager windowManager;
    /**
     * Gives network type, phone type and roaming, each read when asked rather than stored.
     */
    public final NetworkInfo networkInfo;
    public final DeviceInfo deviceInfo;
    public final RecognitionInfo settings;
    public final AppInfo appInfo;

    public RequestParams(CollectionSource collectionSource, WindowManager windowManager,
            NetworkInfo networkInfo, DeviceInfo deviceInfo, RecognitionInfo settings, AppInfo appInfo) {
        this.collectionSource = collectionSource;
        this.windowManager = windowManager;
        this.networkInfo = networkInfo;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.appInfo = appInfo;
    }
}
