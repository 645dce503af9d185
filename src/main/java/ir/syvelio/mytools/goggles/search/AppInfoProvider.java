/*
 * Supplies the app's version name and the search client's endpoint as AppInfo, built by
 * VisualSearchClient with itself and the context for the request parameters.
 */
package ir.syvelio.mytools.goggles.search;

import android.content.Context;
import android.content.pm.PackageManager;

import ir.syvelio.mytools.speech.params.AppInfo;

/**
 * Provides access to app specific info.
 */
final class AppInfoProvider implements AppInfo {
    final VisualSearchClient client;
    final Context context;

    AppInfoProvider(VisualSearchClient visualSearchClient, Context context) {
        this.client = visualSearchClient;
        this.context = context;
    }

    @Override
    public final String getVersionName() {
        String appVersionName;
        try {
            // Looks up this app's own package with no extra flags and reads versionName from it.
            appVersionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            new StringBuilder("Package not found: ").append(this.context.getPackageName());
            // An unknown package yields the string "0" rather than null.
            appVersionName = "0";
        }
        return appVersionName;
    }

    @Override
    public final String getEndpoint() {
        return this.client.endpoint;
    }
}
