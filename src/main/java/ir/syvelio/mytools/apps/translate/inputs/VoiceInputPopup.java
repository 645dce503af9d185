/*
 * Runs one speech session per showing of the popup: show builds a fresh recognizer for the source
 * language, or for the dialect chosen in the speech settings, plays the speak-now sound and starts
 * listening. The recognizer calls back as this popup's RecognitionListener, with audio levels
 * driving the pulse image's transparency, partial text expanding and filling the result panel, and
 * a final text being stored as pending results before the popup restores and closes. Errors put
 * the message in the prompt and restore the popup after two seconds. The mic button's selected
 * state marks listening, and closing the popup shuts the recognizer down.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.StyleRes;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.SpeechPreferences;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.speech.RecognitionListener;
import ir.syvelio.mytools.libraries.translate.speech.Recognizer;
import ir.syvelio.mytools.libraries.translate.speech.s3.ConfigFieldSupplier;
import ir.syvelio.mytools.libraries.translate.speech.s3.RecognizerConfig;
import ir.syvelio.mytools.libraries.translate.speech.s3.RecognizerEnvironment;
import ir.syvelio.mytools.libraries.translate.speech.s3.RetryErrorPolicy;
import ir.syvelio.mytools.libraries.translate.speech.s3.SpeechRecognizer;
import ir.syvelio.mytools.libraries.translate.util.AppInfo;
import ir.syvelio.mytools.libraries.translate.util.AppUtil;
import ir.syvelio.mytools.speech.embedded.Greco3Grammar;
import ir.syvelio.mytools.speech.embedded.Greco3Mode;
import ir.syvelio.mytools.speech.network.Transport;
import ir.syvelio.mytools.speech.params.AudioInputParams;
import ir.syvelio.mytools.speech.params.RandomIdSupplier;
import ir.syvelio.mytools.speech.params.RecognizerParams;
import ir.syvelio.mytools.speech.params.RecognizerSettings;
import ir.syvelio.mytools.speech.params.SessionParams;
import ir.syvelio.mytools.speech.params.SessionParamsBuilder;

/**
 * Speech input: listens in the source language (or its dialect from the settings), shows the
 * partial text as it comes and translates the final text, as the other inputs do. The mic button
 * ends listening early; an error is shown in the prompt before the popup closes.
 */
public final class VoiceInputPopup extends TranslateInputDialog implements RecognitionListener, View.OnClickListener {
    final View micButton;
    final TextView promptView;
    final View listeningIndicator;
    final View languageBar;
    final View resultPanel;
    final TextView sourceLabel;
    final TextView targetLabel;
    final View actionBar;
    private final TextView resultText;
    /**
     * True from a final result until showResults or an error clears it.
     */
    boolean resultPending;
    boolean showHint;
    /**
     * Set together with pendingScores when a final result arrives, as one text with a score of 1.
     */
    String[] pendingResults;
    float[] pendingScores;
    /**
     * Makes the result panel's fade-in run only on the first result of the popup's life.
     */
    private boolean expanded;
    /**
     * Replaced on each show; onDismiss shuts down the latest one.
     */
    private Recognizer recognizer;

    public VoiceInputPopup(Context context, Language sourceLanguage, Language targetLanguage) {
        // inputm=1 marks speech input in the translation and logging parameters.
        super(context, sourceLanguage, targetLanguage, "inputm=1", StyleRes.DialogTheme);
        setContentView(LayoutRes.popup_voice_input);
        setTitle(StringResources.label_speech_input);
        micButton = findViewById(ViewIds.btn_voice);
        promptView = (TextView) findViewById(ViewIds.instructions);
        listeningIndicator = findViewById(ViewIds.img_pulse);
        languageBar = findViewById(ViewIds.lang_bar);
        resultPanel = findViewById(ViewIds.result_container);
        sourceLabel = (TextView) findViewById(ViewIds.lang1);
        targetLabel = (TextView) findViewById(ViewIds.lang2);
        actionBar = findViewById(ViewIds.top_bar);
        resultText = (TextView) findViewById(ViewIds.txt_recognized);
        sourceLabel.setText(sourceLanguage.getLongName());
        targetLabel.setText(targetLanguage.getLongName());
        micButton.setOnClickListener(this);
        // Opening is logged once per popup, in the constructor, not on each show.
        Analytics.getLogger().logInputOpened("voice");
    }

    /**
     * An empty value starts listening; any other text is translated as if it had been heard.
     */
    @Override
    public void handleInput(String text) {
        // TextUtils.isEmpty treats null and "" alike, so both start listening.
        if (TextUtils.isEmpty(text)) {
            show((Activity) null);
        } else {
            translate(text);
        }
    }

    @Override
    public void show(Activity ownerActivity) {
        super.show(ownerActivity);
        // Selected means listening; onClick only acts while it is set.
        micButton.setSelected(true);
        recognizer = createRecognizer();
        // The value returned by playSpeakNowSound is used as the delay in milliseconds, so the
        // label appears only after that much time has passed while the recognizer starts right
        // away.
        handler.postDelayed(new LabelShowRunnable(this), recognizer.playSpeakNowSound());
        recognizer.start();
    }

    private Recognizer createRecognizer() {
        Context context = getContext();
        String dialect = SpeechPreferences.getDialect(context, sourceLanguage.getShortName());
        // For example, with no dialect saved for the language, its short name is used; a saved
        // dialect replaces it.
        String language = TextUtils.isEmpty(dialect) ? sourceLanguage.getShortName() : dialect;
        RecognizerConfig config = new RecognizerConfig(context);
        RecognizerSettings settings = new RecognizerSettings(config.networkInfo,
                new RecognizerEnvironment(context, AppInfo.getUserAgent(), config.config), config,
                AppInfo.getUserAgent());
        ConfigFieldSupplier endpoints = new ConfigFieldSupplier(config);
        RecognizerParams params = new RecognizerParams(settings, new Transport(endpoints, false),
                new Transport(endpoints, true), new RetryErrorPolicy(config.config));
        // A fresh builder is only a source of default values: punctuation, the result count and
        // the request id supplier.
        SessionParamsBuilder defaults = new SessionParamsBuilder();
        SessionParams session = new SessionParams(SessionParams.Mode.DICTATION,
                new AudioInputParams(true, false, defaults.usePunctuation, 1, 16000, 20000, null, (byte) 0),
                true, false, false, language, null, Greco3Grammar.CONTACT_DIALING,
                Greco3Mode.ENDPOINTER_VOICESEARCH, false, false, false, true, defaults.maxResults,
                null, null, new RandomIdSupplier(defaults), AppUtil.getClientId(), false, true, (byte) 0);
        return new SpeechRecognizer(context, language, this, session, params, config);
    }

    @Override
    public void onClick(View v) {
        // The mic button ends listening; what was heard so far is still recognized.
        if (recognizer != null && micButton.isSelected()) {
            micButton.setSelected(false);
            recognizer.finishListening();
        }
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onAudioLevel(float level) {
        // Levels are capped at 10, so the alpha runs from 0.3 at level 0 up to about 1.0 at level
        // 10 (0.3 + 10 / 14.3).
        listeningIndicator.setAlpha(0.3f + Math.min(level, 10) / 14.3f);
    }

    @Override
    public void onEndOfSpeech() {
        // Clearing the selection here means a later mic tap no longer asks the recognizer to
        // finish.
        micButton.setSelected(false);
        listeningIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResult(String text, boolean isFinal) {
        if (!expanded) {
            expanded = true;
            Animation expand = new AlphaAnimation(0, 1);
            expand.setDuration(150);
            expand.setAnimationListener(new PopupAnimationEndListener(this,
                    (LinearLayout.LayoutParams) resultPanel.getLayoutParams(), resultPanel));
            resultPanel.startAnimation(expand);
        }
        // Partial and final texts both replace the shown text rather than adding to it.
        resultText.setText(text);
        if (isFinal) {
            // A final text is kept as the only result, scored 1, and handed on through the restore
            // runnable on the handler rather than translated here.
            pendingResults = new String[]{text};
            pendingScores = new float[]{1};
            resultPending = true;
            postOnHandler(new PopupRestoreRunnable(this));
        }
    }

    @Override
    public void onError(String message) {
        // A pending final result is dropped, so the error wins over it.
        resultPending = false;
        promptView.setText(message);
        showPrompt(promptView);
        postOnHandler(new ButtonResetRunnable(this));
        // The restore is delayed 2000 ms, so the error message stays readable before the popup
        // changes.
        handler.postDelayed(new PopupRestoreRunnable(this), 2000);
    }

    /** Shows a label that was hidden, fading it in. */
    void showPrompt(View view) {
        // A view already visible is left alone, so repeated calls do not restart the fade.
        if (view.getVisibility() != View.VISIBLE) {
            Animation fade = new AlphaAnimation(0, 1);
            fade.setDuration(150);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(fade);
        }
    }

    /** The final text is shown, translated, and the popup closes. */
    void showResults(String[] results, float[] scores) {
        resultPending = false;
        // Only the first result is shown and translated, so the arrays must not be empty.
        resultText.setText(results[0]);
        translate(results[0]);
        postOnHandler(new ButtonResetRunnable(this));
        // The reset and the hide are posted in this order after translation has been requested.
        postOnHandler(new PopupHideRunnable(this));
    }

    void onExpanded() {
        promptView.setVisibility(View.GONE);
    }

    boolean isPortrait() {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Fades the popup out, then dismisses it. */
    void hidePopup() {
        View content = findViewById(ViewIds.root_view);
        Animation fade = new AlphaAnimation(1, 0);
        fade.setDuration(150);
        // The dismiss waits for the 150 ms fade through the animation listener instead of
        // happening at once.
        fade.setAnimationListener(new PopupDismissAnimationListener(this));
        content.startAnimation(fade);
    }

    @Override
    public void onCloseRequested() {
        hidePopup();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        if (recognizer != null) {
            // The recognizer is shut down before the dialog's own dismiss handling runs; a popup
            // never shown has none.
            recognizer.shutdown();
        }
        super.onDismiss(dialog);
    }
}
