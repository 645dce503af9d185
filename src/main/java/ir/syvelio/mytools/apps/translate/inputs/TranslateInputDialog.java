/*
 * Base dialog for the translation input modes; the constructor's error log tells voice, camera and
 * keyboard dialogs apart. Construction stops text-to-speech, subscribes to message 9, and
 * dismisses any other input dialog still showing, which is tracked through a static weak
 * reference. Subclasses supply handleInput and onCloseRequested. translate and startTranslation
 * pack a query into a bundle, pass it to onBundleReady, then post it as message 3. Any message
 * reaching the base onMessage closes the dialog, and dismissal unsubscribes it from the bus.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.logging.LogParams;
import ir.syvelio.mytools.libraries.translate.tts.MyTts;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.MessageListener;

import java.lang.ref.WeakReference;

public abstract class TranslateInputDialog extends Dialog implements DialogInterface.OnDismissListener, MessageListener {
    /**
     * Latest constructed input dialog, read and written under the class lock; the weak reference
     * does not keep a dismissed dialog alive.
     */
    private static WeakReference activeDialog;
    protected final Handler handler;
    protected final Language sourceLanguage;
    protected final Language targetLanguage;
    private CharSequence title;
    /**
     * Set by show(Activity). When it is non-null, back finishes the activity and translations are
     * flagged with update_lang.
     */
    protected Activity ownerActivity = null;
    /**
     * Mode tag copied into each translation bundle, such as "inputm=6" from the camera dialog.
     */
    protected String inputMode;

    public abstract void handleInput(String str);

    public abstract void onCloseRequested();

    public TranslateInputDialog(Context context,Language sourceLanguage,Language targetLanguage,String inputMode,int style) {
        super(context, style);
        this.inputMode = inputMode;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        setOnDismissListener(this);
        MessageBus.register(this, new int[]{9});
        this.handler = new Handler();
        ((MyTts) Analytics.tts.get()).stop();
        // Only one input dialog may be showing at a time; dismiss the previous one.
        synchronized (TranslateInputDialog.class) {
            if (activeDialog != null) {
                TranslateInputDialog dlg = (TranslateInputDialog) activeDialog.get();
                if (dlg != null && dlg.isShowing()) {
                    // An IllegalArgumentException from dismiss is logged with the dialog kind
                    // instead of escaping the new dialog's constructor.
                    try {
                        dlg.dismiss();
                    } catch (IllegalArgumentException e) {
                        Analytics.getLogger().logError(-2002, new LogParams().addParam("dialog", dlg instanceof VoiceInputPopup ? "voice" : dlg instanceof CameraInputDialog ? "camera" : "keyboard"));
                    }
                }
            }
            // The new dialog becomes the tracked one whether or not a previous one existed.
            activeDialog = new WeakReference(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With an owner activity, back finishes that activity and closes the dialog; without one,
        // the subclass decides through onCloseRequested.
        if (this.ownerActivity != null) {
            this.ownerActivity.finish();
            closeDialog();
            return;
        }
        onCloseRequested();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.title = title;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // When a title is set, accessibility announces only the title and reports the event as
        // handled.
        if (this.title != null) {
            event.getText().add(this.title);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    protected final void postOnHandler(Runnable r) {
        this.handler.post(r);
    }

    public void show(Activity ownerActivity) {
        this.ownerActivity = ownerActivity;
        show();
    }

    protected final void translate(String query) {
        startTranslation(query, this.sourceLanguage, this.targetLanguage);
    }

    /**
     * animate is always false. update_lang is set when an owner activity exists or either language
     * differs from the dialog's own. translate passes the dialog's languages, so for it only an
     * owner activity sets the flag. Subclasses can change the bundle in onBundleReady before it is
     * posted as message 3.
     */
    protected final void startTranslation(String query, Language sourceLanguage, Language targetLanguage) {
        String str = query;
        Bundle b = BundleFactory.forTranslation(str, sourceLanguage, targetLanguage, inputMode);
        b.putBoolean("animate", false);
        if (this.ownerActivity != null || !sourceLanguage.equals(this.sourceLanguage) || !targetLanguage.equals(this.targetLanguage)) {
            b.putBoolean("update_lang", true);
        }

        onBundleReady(b);
        MessageBus.postMessage(3, b);
    }

    protected void onBundleReady(Bundle bundle) {}

    @Override
    public void onDismiss(DialogInterface dialog) {
        MessageBus.unregister(this);
    }

    @Override
    public void onMessage(int messageId, Bundle bundle) {
        closeDialog();
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * A non-null listener makes every given view clickable; null clears the listeners and makes
     * the views unclickable.
     */
    public static void setClickListeners(View.OnClickListener listener, View... views) {
        boolean z;
        if (listener != null) {
            z = true;
        } else {
            z = false;
        }
        for (View view : views) {
            view.setOnClickListener(listener);
            view.setClickable(z);
        }
    }

    /**
     * Returns the view's screen y minus main_content's screen y, reusing one array for both reads;
     * for example, a view at 300 with main content at 80 gives 220. getOwnerActivity must be
     * non-null, or the lookup throws.
     */
    protected final int getViewOffsetFromMain(View v) {
        int[] loc1 = new int[2];
        v.getLocationOnScreen(loc1);
        int y = loc1[1];


        getOwnerActivity().findViewById(ViewIds.main_content).getLocationOnScreen(loc1);

        return y - loc1[1];
    }

}
