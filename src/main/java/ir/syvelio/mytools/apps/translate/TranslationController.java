/*
 * Starts and cancels the translation for the result screen. translate reads the input text and the
 * from/to languages from a Bundle, resets the input card and result view, cancels any running task
 * and starts a new one. TranslationTask reads activity, args, inputCard and resultView back from
 * this object and sets lastState when it finishes. Only one task is tracked at a time.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.os.Bundle;

import ir.syvelio.mytools.apps.translate.cards.TranslationRequest;
import ir.syvelio.mytools.apps.translate.widget.FloatingInputCard;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.tts.MyTts;

public final class TranslationController
{

    final Activity activity;
    Bundle args;
    final FloatingInputCard inputCard;
    TranslationRequest lastState;
    final ResultScrollView resultView;
    private TranslationTask task;

    public TranslationController(Activity activity1, FloatingInputCard floatinginputcard, ResultScrollView resultscrollview)
    {
        task = null;
        inputCard = floatinginputcard;
        resultView = resultscrollview;
        activity = activity1;
    }

    /**
     * Returns s1 followed by the short name of the language under key s in the first bundle when
     * it differs from the second bundle's value, otherwise null; the first bundle must hold a
     * Language under that key.
     */
    static String describeLanguageChange(Bundle bundle, Bundle bundle1, String s, String s1)
    {
        Language language = (Language)bundle.getSerializable(s);
        if (!language.equals(bundle1.getSerializable(s)))
        {
            return s1 + language.getShortName();
        } else
        {
            return null;
        }
    }

    public final void cancelTranslation()
    {
        if (task != null)
        {
            task.cancel(true);
        }
    }

    public final void translate(Bundle bundle)
    {
        ((MyTts)Analytics.tts.get()).stop();
        // Cleared so the previous request is not reported as current while the new task runs.
        lastState = null;
        args = bundle;
        Object obj = bundle.getString("input");
        Language language = (Language)bundle.getSerializable("from");
        Language language1 = (Language)bundle.getSerializable("to");
        resultView.setLoading(true);
        inputCard.clearResultInformation();
        // The old task is cancelled while task still points to it; after the assignment below it
        // can no longer be reached from here.
        cancelTranslation();
        TranslationTask translationtask;
        // A stored output skips the translator, because the cached task returns it as the result;
        // otherwise the network task's URL is the log value with &otf=1 appended.
        if (args.containsKey("output"))
        {
            translationtask = new CachedTranslationTask(this, ((String) (obj)), new TranslationResult(args.getString("output")));
        } else
        {
            obj = new TranslationTask(this, ((String) (obj)), (new StringBuilder()).append(args.getString("log")).append("&otf=1").toString());
            translationtask = ((TranslationTask) (obj));
        }
        task = translationtask;
        translationtask.start(new Language[] {
            language, language1
        });
    }
}
