/*
 * Camera text input: the TextInput view takes a picture, reports detected edges and returns OCR
 * text, which is written into an edit field whose changes drive an InstantTranslator. One capture
 * cycle runs like this. onInputRestart unlocks orientation and clears the camera button's selected
 * state. A tap takes a picture and disables the button. onPreviewFrozen marks the button selected
 * and locks orientation. onEdgesDetected re-enables the button, and the next tap restarts. Tapping
 * the instant result posts the text as a translation and closes the dialog, and results that match
 * unedited OCR text are saved to the EntryStore.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.StyleRes;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.model.LangPair;
import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.apps.translate.widget.EdgeDetectingView;
import ir.syvelio.mytools.apps.translatedecoder.preprocess.Tokenizer;
import ir.syvelio.mytools.apps.unveil.env.GlowSource;
import ir.syvelio.mytools.goggles.camera.CameraManager;
import ir.syvelio.mytools.apps.unveil.textinput.SmudgeView;
import ir.syvelio.mytools.apps.unveil.textinput.TextInput;
import ir.syvelio.mytools.apps.unveil.textinput.TextInputListener;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.storage.EntryStore;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageCodes;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.logging.LogParams;
import ir.syvelio.mytools.libraries.translate.util.AppInfo;
import ir.syvelio.mytools.libraries.translate.util.DeviceUtils;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.StringUtil;

public final class CameraInputDialog extends TranslateInputDialog implements View.OnClickListener, InstantTranslationListener, TextInputListener {
    // Layout rules as triples: RelativeLayout verb, anchor view id, index of the button to apply to.
    private static final int[] landscapeRules = new int[]{12, -1, 0, 14, -1, 0, 12, -1, 1, 0, ViewIds.btn_camera, 1, 12, -1, 2, 1, ViewIds.btn_camera, 2};
    /**
     * The camera button is index 0, exit is index 1 and gallery is index 2. Verbs 11 and 15
     * (ALIGN_PARENT_RIGHT, CENTER_VERTICAL) stack the buttons on the right edge, with exit BELOW
     * (3) and gallery ABOVE (2) the camera button. The landscapeRules table lines them along the
     * bottom edge (12) instead: the camera button is centered (14), exit is LEFT_OF (0) it and
     * gallery is RIGHT_OF (1) it. An anchor of -1 is RelativeLayout.TRUE.
     */
    private static final int[] portraitRules = new int[]{11, -1, 0, 15, -1, 0, 11, -1, 1, 3, ViewIds.btn_camera, 1, 11, -1, 2, 2, ViewIds.btn_camera, 2};
    /**
     * Also used by CameraOrientationListener, which passes it the new configuration after each
     * display rotation change.
     */
    final CameraManager cameraManager;
    final TextView errorText;
    final SmudgeView smudgeView;
    /**
     * Child 0 shows infoText and child 2 is shown once non-empty text is recognized; an unforced
     * setStatusText leaves child 1 in place.
     */
    final ViewFlipper topBarFlipper;
    final TextInput textInput;
    private final View cameraButton;
    private final EdgeDetectingView edgeDetectingView;
    private final EditText inputEdit;
    /**
     * Registered as a text watcher on inputEdit; it stores its query and result as tags on
     * instantTextView, which onInstantTranslation reads back.
     */
    private final InstantTranslator instantHandler;
    private final TextView infoText;
    private final OrientationEventListener orientationListener;
    private final TextView instantTextView;
    /**
     * Number of non-empty text selections in this session, logged as the CAMERA_SESSION count in
     * closeDialog.
     */
    private int recognizedCount = 0;
    /**
     * Set in onInstantTranslation; when true, onDismiss dispatches signal 13.
     */
    private boolean hasResult = false;
    /**
     * Last OCR text after de-tokenizing; comparing it with inputEdit shows whether the user edited
     * the text since.
     */
    private String recognizedText;
    /**
     * Wall-clock time of the last shutter tap; a value above 0 marks a snap whose returned text
     * has not been timed yet.
     */
    private long snapTime;
    /**
     * Shared with CameraOrientationListener, which compares it to the display rotation and updates
     * it.
     */
    int lastRotation;
    /**
     * When false, a restart first asks camera_manager to lay out again.
     */
    private boolean cameraReady = false;

    public CameraInputDialog(Context context, Language sourceLanguage, Language targetLanguage) {
        // The "inputm=6" mode string is also given to the instant translator, so both paths tag
        // requests with the same mode.
        super(context, sourceLanguage, targetLanguage, "inputm=6", StyleRes.CameraDialogTheme);
        setContentView(LayoutRes.popup_camera_input);
        // The keyboard does not resize the camera preview.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setTitle(StringResources.label_camera);
        if (DeviceUtils.SUPPORTS_ROTATION_ANIMATION) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A crossfade softens the transition when the preview rotates.
            layoutParams.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;
            window.setAttributes(layoutParams);
        }
        this.textInput = (TextInput) findViewById(ViewIds.camera_input);
        this.textInput.setListener(this);
        this.textInput.setUserAgent(AppInfo.getUserAgent());
        this.textInput.setVisibility(View.VISIBLE);
        this.textInput.setOnClickListener(null);
        // Defaults to true until the consent prompt in show stores a choice; the preference is
        // read only here, so a new choice applies to the next dialog created.
        this.textInput.setImageLogging(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_enable_camera_logging", true));
        this.cameraManager = (CameraManager) findViewById(ViewIds.camera_manager);
        this.smudgeView = (SmudgeView) findViewById(ViewIds.smudge_view);
        this.edgeDetectingView = (EdgeDetectingView) findViewById(ViewIds.edge_detecting_view);
        this.inputEdit = (EditText) findViewById(ViewIds.edit_input);
        DeviceUtils.setInputLanguage(this.inputEdit, sourceLanguage);
        this.instantTextView = (TextView) findViewById(ViewIds.txt_instant);
        this.instantHandler = new InstantTranslator(this.instantTextView, sourceLanguage, targetLanguage);
        this.instantHandler.setInputMode("inputm=6");
        this.instantHandler.setListener(this);
        // Starting the translator and then attaching it as a watcher means the setText in
        // onTextSelected triggers an instant translation.
        this.instantHandler.start();
        this.inputEdit.addTextChangedListener(this.instantHandler);
        this.errorText = (TextView) findViewById(ViewIds.txt_error);
        this.infoText = (TextView) findViewById(ViewIds.txt_info);
        this.topBarFlipper = (ViewFlipper) findViewById(ViewIds.top_bar);
        this.instantTextView.setHint(targetLanguage.getLongName());
        this.instantTextView.setOnClickListener(this);
        this.cameraButton = findViewById(ViewIds.btn_camera);
        this.cameraButton.setOnClickListener(this);
        // Exit, gallery and clear buttons all route to onClick and are made clickable.
        setClickListeners(this, findViewById(ViewIds.btn_exit), findViewById(ViewIds.btn_gallery), findViewById(ViewIds.btn_clear_input));
        MessageBus.register(this, new int[]{15});
        // Places the buttons for the current orientation; isShowing is still false here, so no
        // relayout is requested.
        applyCameraLayout();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // An OrientationEventListener starts disabled; onInputRestart enables it and
        // onPreviewFrozen, closeDialog and onDismiss disable it.
        this.orientationListener = new CameraOrientationListener(this, context, display);
        this.lastRotation = display.getRotation();
        Analytics.getLogger().logInputOpened("camera");
    }

    @Override
    public final void handleInput(String uri) {
        // A null or empty uri opens the live camera with no owner activity; any other value is
        // loaded as an image through ImageLoadTask.
        if (TextUtils.isEmpty(uri)) {
            show((Activity) null);
        } else {
            Uri[] uriArr = new Uri[1];
            uriArr[0] = Uri.parse(uri);
            new ImageLoadTask(this).load(uriArr);
        }
    }

    @Override
    public final void show(Activity ownerActivity) {
        String lang;
        super.show(ownerActivity);
        // The OCR language is taken from the source language each time the dialog is shown.
        lang = LanguageCodes.toOcrCode(this.sourceLanguage.getShortName());
        this.textInput.setLanguage(lang);
        this.cameraReady = true;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The consent prompt appears only while the preference key has never been written. Its OK
        // button writes the key through LoggingPrefClickListener, and cancelling it goes through
        // onBackPressed, which closes the camera input.
        boolean needsConsent = !prefs.contains("key_enable_camera_logging");
        if (needsConsent) {
            View prefView = View.inflate(getContext(), LayoutRes.popup_camera_input_logging, null);
            CheckBox cbEnable = (CheckBox) prefView.findViewById(ViewIds.chk_camera_logging);
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(getContext()).setTitle(StringResources.label_improve_camera).setView(prefView).setOnCancelListener(new CameraCancelListener(this)).setPositiveButton(StringResources.label_ok, new LoggingPrefClickListener(this, cbEnable));
            AlertDialog dialog = positiveButton.create();
            // Touching outside does not cancel, so the prompt ends only through OK or the back
            // key.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    @Override
    public final void onNoResult() {
        this.edgeDetectingView.stopAnimation();
        showErrorMessage(getContext().getString(StringResources.msg_no_camera_result, this.sourceLanguage));
        Analytics.getLogger().logEvent(Event.CAMERA_NO_RESULT, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
        // Timing uses snapTime but does not clear it; only onTextSelected resets it.
        Analytics.getLogger().logTiming(Event.CAMERA_NO_RESULT, this.snapTime, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
    }


    @Override
    public final void onCameraError() {
        this.edgeDetectingView.stopAnimation();
        showErrorMessage(getContext().getString(StringResources.msg_camera_error));
        Analytics.getLogger().logLanguageError(-800, "", this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
    }


    @Override
    public final void onNetworkError() {
        this.edgeDetectingView.stopAnimation();
        showErrorMessage(getContext().getString(StringResources.err_no_network));
        Analytics.getLogger().logError(-802, new LogParams().addParam("errorCode", Integer.valueOf(0)));
    }


    @Override
    public final void onPreviewStarted() {
    }


    @Override
    public final void onPreviewFrozen() {
        // The selected state marks a frozen preview, so the next tap on the camera button restarts
        // capture instead of taking another picture.
        this.cameraButton.setSelected(true);
        if (DeviceUtils.isNetworkAvailable(getContext())) {
            setStatusText(true, getContext().getString(StringResources.msg_waiting_for_ocr, this.sourceLanguage));
        } else {
            showErrorMessage(getContext().getString(StringResources.err_no_network));
            Analytics.getLogger().logLanguageError(-801, "onPreviewFrozen", this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
        }
        Activity activity = getOwnerActivity();
        if (activity != null) {
            // The lock keeps the current orientation but allows its sensor flip; for example, a
            // landscape screen gets SENSOR_LANDSCAPE, so it may turn 180 degrees but not to
            // portrait. The listener is also disabled so the frozen preview is not reconfigured.
            activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            this.orientationListener.disable();
        }
    }


    @Override
    public final void onEdgesDetected(GlowSource glowSource) {
        this.edgeDetectingView.detectEdges(glowSource.getEdgePoints());
        // Re-enables the button that onClick disabled at the shutter tap.
        this.cameraButton.setEnabled(true);
    }


    /**
     * Undoes onPreviewFrozen: it releases the orientation lock, clears the selected state and
     * re-enables the orientation listener. It also forces the status bar back to the language
     * pair.
     */
    @Override
    public final void onInputRestart() {
        resetOrientation();
        setStatusText(true, new LangPair(this.sourceLanguage, this.targetLanguage).toString());
        this.cameraButton.setSelected(false);
        if (!DeviceUtils.isNetworkAvailable(getContext())) {
            showErrorMessage(getContext().getString(StringResources.err_no_network));
            Analytics.getLogger().logLanguageError(-801, "onInputRestart", this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
        }
        Analytics.getLogger().logEvent(Event.CAMERA_START, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
        this.edgeDetectingView.stopAnimation();
        this.orientationListener.enable();
    }


    @Override
    public final void onTextSelected(String text) {
        // Empty text puts up an unforced smudge hint, which leaves child 1 in place; non-empty
        // text switches to child 2 and counts one recognition.
        if (TextUtils.isEmpty(text)) {
            setStatusText(false, getContext().getString(StringResources.msg_smudge_to_read));
        } else {
            this.topBarFlipper.setDisplayedChild(2);
            this.recognizedCount++;
        }
        this.recognizedText = Tokenizer.deTokenizeCjkt(this.sourceLanguage.getShortName(), text);
        // Writing the text fires the instant translator's watcher, which translates the new text.
        this.inputEdit.setText(this.recognizedText);
        this.edgeDetectingView.stopAnimation();
        Analytics.getLogger().logEventCount(Event.CAMERA_TEXT_SELECTED, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName(), text == null ? 0 : text.length());
        // Only the first selection after a snap is timed; resetting snapTime keeps later smudge
        // selections out of the CAMERA_TEXT_RETURNED timing.
        if (this.snapTime > 0) {
            Analytics.getLogger().logEventCount(Event.CAMERA_TEXT_RETURNED, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName(), text == null ? 0 : text.length());
            Analytics.getLogger().logTiming(Event.CAMERA_TEXT_RETURNED, this.snapTime, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
            this.snapTime = 0;
        }
    }


    @Override
    public final void onProcessingTime(long duration) {
    }


    @Override
    public final void onQueryStarted() {
    }

    @Override
    public final void closeDialog() {
        // Shows the flash_blocker view before anything else. It then stops the instant translator,
        // logs the session count, releases the orientation lock and listener, and dismisses;
        // onDismiss then releases textInput.
        findViewById(ViewIds.flash_blocker).setVisibility(View.VISIBLE);
        this.instantHandler.stop();
        Analytics.getLogger().logEventCount(Event.CAMERA_SESSION, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName(), this.recognizedCount);
        resetOrientation();
        this.orientationListener.disable();
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // textInput is released before the base class unregisters the dialog from MessageBus.
        this.textInput.release();
        super.onDismiss(dialog);
        this.orientationListener.disable();
        if (this.hasResult) {
            MessageBus.dispatchSignal(13);
        }
    }

    @Override
    public final void onCloseRequested() {
        // Called by the base onBackPressed when there is no owner activity.
        closeDialog();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        if (id == ViewIds.btn_camera) {
            // A selected button means the preview is frozen, so this tap restarts capture;
            // otherwise it takes a picture.
            if (this.cameraButton.isSelected()) {
                if (!this.cameraReady) {
                    findViewById(ViewIds.camera_manager).requestLayout();
                }
                this.textInput.restart();
                this.cameraReady = true;
            } else {
                this.snapTime = System.currentTimeMillis();
                this.textInput.takePicture();
                // Stays disabled until onEdgesDetected, so repeated taps cannot start a second
                // capture.
                this.cameraButton.setEnabled(false);
                Analytics.getLogger().logEvent(Event.CAMERA_SNAP, this.sourceLanguage.getShortName(), this.targetLanguage.getShortName());
            }
        } else if (id == ViewIds.btn_exit) {
            onBackPressed();
        } else if (id == ViewIds.btn_gallery) {
            // The dialog closes before message 10 requests a GET_CONTENT image picker with request
            // code 101.
            closeDialog();
            MessageBus.dispatch(10, BundleFactory.forActivityResult(new Intent("android.intent.action.GET_CONTENT").setType("image/" + "*"), 101));
        } else if (id == ViewIds.txt_instant) {
            // Cleaned text that comes out empty does nothing. Otherwise it is translated, and
            // closing is posted to the handler so it runs after this click handler returns.
            String query = StringUtil.clean(this.inputEdit.getText().toString());
            if (!query.isEmpty()) {
                translate(query);
                postOnHandler(new CameraDismissRunnable(this));
            }
        } else if (id == ViewIds.btn_clear_input) {
            setStatusText(false, getContext().getString(StringResources.msg_smudge_to_read));
            this.smudgeView.clear();
        }
    }

    @Override
    public final void onMessage(int messageId, Bundle bundle) {
        // Message 15 re-applies the button layout; every other message reaches the base handler,
        // which closes the dialog.
        if (messageId == 15) {
            applyCameraLayout();
        } else {
            super.onMessage(messageId, bundle);
        }
    }

    @Override
    public final void onInstantTranslation(int ttsResult) {
        // A result is saved only when ttsResult is 1 and the edit field still holds the OCR text.
        // For example, if OCR gave "Hallo" and the user typed "Hallo Welt", no entry is stored.
        if (ttsResult == 1 && !TextUtils.isEmpty(this.recognizedText) && TextUtils.equals(this.recognizedText, this.inputEdit.getText())) {
            this.hasResult = true;
            // Both tags are set by InstantTranslator on the result view.
            String query = StringUtil.clean((String) this.instantTextView.getTag(InstantTranslator.TAG_QUERY));
            TranslationResult result = (TranslationResult) this.instantTextView.getTag(InstantTranslator.TAG_RESULT);
            if (!query.isEmpty() && result != null) {
                this.hasResult = true;
                Entry entry = new Entry(this.sourceLanguage, this.targetLanguage, query.toString(), result.toString());
                EntryStore.getInstance().add(getContext(), entry);
            }
        }
    }

    private void applyCameraLayout() {
        int[] originalRules;
        int[] landscapeRules;
        boolean isLandscape = true;
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        if (getContext().getResources().getConfiguration().orientation != 2) {
            isLandscape = false;
        }
        // In landscape, every rule listed in landscapeRules is cleared and portraitRules is
        // applied; in portrait it is the reverse.
        if (isLandscape) {
            originalRules = portraitRules;
            landscapeRules = CameraInputDialog.landscapeRules;
        } else {
            originalRules = CameraInputDialog.landscapeRules;
            landscapeRules = portraitRules;
        }
        RelativeLayout.LayoutParams[] paramsToClear = new RelativeLayout.LayoutParams[]{(RelativeLayout.LayoutParams) this.cameraButton.getLayoutParams(), (RelativeLayout.LayoutParams) findViewById(ViewIds.btn_exit).getLayoutParams(), (RelativeLayout.LayoutParams) findViewById(ViewIds.btn_gallery).getLayoutParams()};
        // addRule(verb, 0) removes that verb. Without clearing, params would keep the rules from
        // the other orientation; for example, exit would stay LEFT_OF the camera button and also
        // gain BELOW.
        for (int i = 0; i < landscapeRules.length; i += 3) {
            RelativeLayout.LayoutParams layoutParams = paramsToClear[landscapeRules[i + 2]];
            layoutParams.addRule(landscapeRules[i], 0);
        }
        for (int i2 = 0; i2 < originalRules.length; i2 += 3) {
            RelativeLayout.LayoutParams layoutParams2 = paramsToClear[originalRules[i2 + 2]];
            layoutParams2.addRule(originalRules[i2], originalRules[i2 + 1]);
        }
        // Before the dialog is shown, the new rules take effect at the first layout anyway.
        if (isShowing()) {
            findViewById(ViewIds.camera_control_btns).requestLayout();
        }
    }

    /**
     * With force false, the update is skipped while child 1 is displayed; otherwise child 0 is
     * shown with the new text.
     */
    private void setStatusText(boolean force, String text) {
        if (!force) {
            if (this.topBarFlipper.getDisplayedChild() == 1) {
                return;
            }
        }
        this.topBarFlipper.setDisplayedChild(0);
        this.infoText.setText(text);
    }

    private void showErrorMessage(String message) {
        // Display is deferred to the dialog's handler through ErrorMessageRunnable.
        postOnHandler(new ErrorMessageRunnable(this, message));
    }

    private void resetOrientation() {
        Activity activity = getOwnerActivity();
        if (activity != null) {
            // Releases the lock set in onPreviewFrozen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
