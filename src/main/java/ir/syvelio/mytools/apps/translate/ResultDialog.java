/*
 * Builds a full-screen dialog that shows a translated string in a ZoomTextView, using the target
 * language's cached typeface and the result colors, and keeps the screen on. It logs the given
 * event and a feature use as soon as it is constructed. It closes on back press or when MessageBus
 * delivers message type 9. Every dismissal runs onDismiss, which unregisters from the bus and
 * resets the orientation, but only for an activity that lockOrientation stored beforehand.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import ir.syvelio.mytools.apps.translate.ui.FontLoader;
import ir.syvelio.mytools.apps.translate.widget.ZoomTextView;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.MessageListener;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.logging.Event;

public class ResultDialog extends Dialog implements DialogInterface.OnDismissListener, MessageListener {

    /**
     * Set true when built and false only in onBackPressed; a dismissal caused by a bus message
     * leaves it true.
     */
    boolean active;
    /**
     * Stays null unless lockOrientation runs; onDismiss then uses it to undo the landscape
     * request.
     */
    private Activity activity;

    public ResultDialog(Context context, String result, Language targetLanguage, Event event) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        ZoomTextView view = new ZoomTextView(context, null);
        setContentView(view);

        view.setTypeface(FontLoader.loadCachedTypeface(targetLanguage.getShortName()));
        view.setText(result);
        view.adjustTextSize();
        view.setTextColor(context.getResources().getColor(ColorRes.result_text));
        view.setBackgroundColor(context.getResources().getColor(ColorRes.result_background));

        active = true;

        // onMessage ignores its type and bundle, so any delivery for this registered type closes
        // the dialog.
        MessageBus.register(this, new int[]{9});

        setOnDismissListener(this);

        Analytics.getInstance().logEvent(event, null, null);
        Analytics.getInstance().logFeature("supersize_text");
    }

    @Override
    public void onBackPressed() {
        active = false;

        dismiss();
    }

    public final void lockOrientation(Activity activity) {
        this.activity = activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public final void onMessage(int eventType, Bundle config) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MessageBus.unregister(this);

        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
