/*
 * Each text change cancels the running translation, clears the output view and, when started and
 * the cleaned text is not empty, starts a new background translation with the latest query. The
 * view's two tags hold the current query and its result, and a finished task writes its result
 * only if it was not cancelled and the translator is still started. The optional listener hears of
 * each finished translation. start must be called before anything is translated; stop cancels the
 * running task and suppresses later results.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.core.Translator;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;
import ir.syvelio.mytools.libraries.translate.util.StringUtil;
import ir.syvelio.offline_translator.R;

/**
 * Translates the watched text as it changes, into a text view that keeps the query and the
 * result as tags. Only the latest text's translation is shown.
 */
public final class InstantTranslator implements TextWatcher {
    public static final int TAG_QUERY = R.id.tag_instant_query;
    public static final int TAG_RESULT = R.id.tag_instant_result;
    private final TextView output;
    private final Language from;
    private final Language to;
    private String inputMode;
    private InstantTranslationListener listener;
    private boolean started;
    /**
     * The one translation in flight; replaced on every text change, so only the newest query can
     * reach the view.
     */
    private BaseTask task;

    public InstantTranslator(TextView output, Language from, Language to) {
        this.output = output;
        this.from = from;
        this.to = to;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    public void setListener(InstantTranslationListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        if (task != null) {
            task.cancel(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Tags and text are reset before the started and empty checks, so even an ignored edit
        // leaves the view showing no stale result and the query tag matching the current text.
        final String query = StringUtil.clean(text.toString());
        if (task != null) {
            task.cancel(true);
        }
        output.setTag(TAG_QUERY, query);
        output.setTag(TAG_RESULT, null);
        output.setText("");
        if (!started || query.isEmpty()) {
            return;
        }
        task = new BaseTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    // Any exception, including a failed translator lookup, becomes null, which is
                    // reported as 0.
                    return ((Translator) Analytics.translator.get()).translate(query, from, to, inputMode, false);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // A task that finished after being replaced, or after stop, leaves the view and
                // the listener untouched.
                if (isCancelled() || !started) {
                    return;
                }
                if (result != null) {
                    output.setTag(TAG_RESULT, result);
                    output.setText(((TranslationResult) result).getPart(0));
                }
                if (listener != null) {
                    // For example a null result gives 0, and a TranslationResult gives 1 after its
                    // first part has been shown.
                    listener.onInstantTranslation(result instanceof TranslationResult ? 1 : 0);
                }
            }
        };
        task.start();
    }
}
