package ir.syvelio.mytools.apps.translate;

import android.app.Application;

import ir.syvelio.mytools.libraries.translate.core.Analytics;

/**
 * The app: sets up its services when it starts.
 */
public class TranslateApp extends Application
{

    public void onCreate()
    {
        super.onCreate();
        // Runs before any activity is created, so every screen finds Analytics set up.
        Analytics.init(this);
    }
}
