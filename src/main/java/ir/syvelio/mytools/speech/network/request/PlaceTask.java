/*
 * Builds the PlaceMessage describing the asker when run, reading the screen size at that moment
 * rather than at construction.
 */
package ir.syvelio.mytools.speech.network.request;

import android.graphics.Point;
import android.view.WindowManager;

import ir.syvelio.messages3.PlaceMessage;
import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.params.AppInfo;

import java.util.concurrent.Callable;

/**
 * Who asks: the query, the install id, the app's version and endpoint, and the screen's size.
 */
public final class PlaceTask implements Callable {
    private final RecognitionInfo settings;
    private final String query;
    private final AppInfo appInfo;
    private final WindowManager windowManager;

    public PlaceTask(RecognitionInfo settings, String query, AppInfo appInfo, WindowManager windowManager) {
        this.settings = settings;
        this.query = query;
        this.appInfo = appInfo;
        this.windowManager = windowManager;
    }

    @Override
    public PlaceMessage call() {
        Point size = new Point();
        // getSize fills the Point in place with the display's width and height in pixels.
        windowManager.getDefaultDisplay().getSize(size);
        // The summary is width, x, height: a 1080 by 1920 screen gives 1080x1920; the subtitle is
        // the session's language.
        return new PlaceMessage().setTitle(query).setSubtitle(settings.getLanguage())
                .setSource(appInfo.getVersionName()).setLink(appInfo.getEndpoint())
                .setSummary(size.x + "x" + size.y);
    }
}
