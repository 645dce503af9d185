/*
 * Runs one translation request in the background and turns its outcome into result cards.
 * doInBackground hands the controller's from/to array to translate, which calls fetchResult, the
 * step that subclasses replace. By default fetchResult asks the shared translator, adopts a
 * recognised detected language and records the entry in history. When the translator throws
 * TwsResponseException, translate keeps the error code and looks for an earlier translation of the
 * same text in history and the entry store. onPostExecute shows either the result cards or an
 * error card and records the request as the controller's last state.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.text.TextUtils;

import ir.syvelio.mytools.apps.translate.cards.DictionaryCard;
import ir.syvelio.mytools.apps.translate.cards.SuggestCard;
import ir.syvelio.mytools.apps.translate.cards.TranslateErrorCard;
import ir.syvelio.mytools.apps.translate.cards.TranslatedTextCard;
import ir.syvelio.mytools.apps.translate.cards.TranslationRequest;
import ir.syvelio.mytools.apps.translate.ui.FontLoader;
import ir.syvelio.mytools.apps.translate.widget.FloatingInputCard;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.core.Translator;
import ir.syvelio.mytools.libraries.translate.core.TwsResponseException;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;
import ir.syvelio.mytools.libraries.translate.storage.EntryStore;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;
import ir.syvelio.mytools.libraries.translate.util.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TranslationTask extends BaseTask
{

    /**
     * Stays -1 unless the translator throws; the error card receives it.
     */
    private int errorCode;
    final TranslationController owner;
    private final TranslationRequest request;
    private final String url;
    
    TranslationTask(TranslationController translationcontroller, String s, String s1)
    {
        errorCode = -1;
        owner = translationcontroller;
        // The request holds only the input text now; translate fills in its languages, result and
        // typeface.
        request = new TranslationRequest(translationcontroller.activity);
        request.inputText = s;
        url = s1;
    }

    private TranslationResult translate(Language alanguage[])
    {
        // Index 0 is the source language and index 1 the target, matching the array the controller
        // starts the task with.
        request.fromLanguage = alanguage[0];
        request.toLanguage = alanguage[1];
        try
        {
        	request.result = fetchResult();
        }
        catch (TwsResponseException tws)
        {
            errorCode = tws.getErrorCode();
            Language language = request.fromLanguage;
            Language language1 = request.toLanguage;
            String input = request.inputText;
            
            Activity activity = owner.activity;
            LanguageList fromLanguages = LanguageListProvider.getInstance().getLanguages(activity, Locale.getDefault());
            
            // the request failed: take the source language of a stored entry for the same text
            if (LanguageUtils.isAutoDetect(language))
            {
			    // The first entry returned counts only if its input equals the text exactly and
			    // its target short name matches the requested target; history is queried only when
			    // the entry store gives no such match.
			    List list = EntryStore.getInstance().query(activity, 1, input);
			    Entry entry;
			    if (list.isEmpty())
			    {
			        entry = null;
			    } else
			    {
			        entry = (Entry)list.get(0);
			    }
			    if (entry != null && entry.getInputText().equals(input) && 
			        language1 != null && entry.getToLanguageShortName().equals(language1.getShortName()))
			    {
			        // The found source language is used only to build the lookup key below;
			        // request.fromLanguage keeps its value.
			        language = fromLanguages.findByShortName(entry.getFromLanguageShortName());
			    } else
			    {
				    List list1 = new HistoryStore().query(activity, 1, input);
				    Entry entry1;
				    if (list1.isEmpty())
				    {
				    	entry1 = null;
				    } else
				    {
				        entry1 = (Entry)list1.get(0);
				    }
				    if (entry1 != null && entry1.getInputText().equals(input) && 
			        	language1 != null && entry1.getToLanguageShortName().equals(language1.getShortName()))
				    {
			    	    language = fromLanguages.findByShortName(entry1.getFromLanguageShortName());
			        }
			    }
			}
            	
            Entry entry;
            // With a known source language, history is searched first and the entry store second,
            // using a key with an empty output text.
            if (!LanguageUtils.isAutoDetect(language))
            {
                Entry key = new Entry(language, language1, input, "");
                entry = new HistoryStore().open(activity).find(key);
                if (entry == null)
                {
                    entry = EntryStore.getInstance().open(activity).find(key);
                }
            } else
            {
                entry = null;
            }
            // No stored translation gives a null result, which onPostExecute turns into an error
            // card.
            if (entry == null)
            {
                return null;
            }
            request.result = new TranslationResult(entry);
        }
        TranslationResult l1 = null;
        // prepare runs for fetched and stored results alike; a cancelled task then returns null
        // and skips the typeface load.
        request.prepare(owner.activity);
        if (!isCancelled())
        {
            request.typeface = FontLoader.loadTypeface(request.toLanguage.getShortName());
            l1 = request.result;
        }
        return l1;
    }

    protected TranslationResult fetchResult()
        throws TwsResponseException
    {
        TranslationResult l1 = ((Translator)Analytics.translator.get()).translate(request.inputText, request.fromLanguage, request.toLanguage, url, false);
        String s = l1.detectedLanguage;
        // Only a detected code that maps to a language in the current locale's list replaces the
        // source; an empty or unknown code keeps the requested one.
        if (!TextUtils.isEmpty(s))
        {
            Language detected = LanguageListProvider.getInstance().getLanguages(owner.activity, Locale.getDefault()).findByShortName(s);
            if (detected != null)
            {
                request.fromLanguage = detected;
            }
        }
        HistoryStore history = new HistoryStore();
        Activity activity = owner.activity;
        Language language = request.fromLanguage;
        // History records the source language after detection and the input trimmed of outer
        // whitespace.
        history.add(activity, new Entry(language, request.toLanguage, request.inputText.trim(), l1.toString()));
        return l1;
    }

    protected Object doInBackground(Object aobj[])
    {
        return translate((Language[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        obj = (TranslationResult)obj;
        owner.resultView.setLoading(false);
        ArrayList arraylist = new ArrayList();
        // A result gives an optional suggestion card, then the translated text card, then a
        // dictionary card when part 2 of the result is non-empty, in that order.
        if (obj != null)
        {
            Object obj2 = SuggestCard.create(owner.activity, request);
            if (obj2 != null)
            {
                arraylist.add(obj2);
            }
            arraylist.add(new TranslatedTextCard(owner.activity, request));
            if (!TextUtils.isEmpty(((TranslationResult) (obj)).getPart(2)))
            {
                arraylist.add(new DictionaryCard(owner.activity, request));
            }
            FloatingInputCard floatinginputcard = owner.inputCard;
            obj2 = request.fromLanguage;
            obj = request.result.getPart(3);
            // The input card gets the final source language, detected or requested, and part 3 of
            // the result.
            floatinginputcard.setResultInformation(((Language) (obj2)), ((String) (obj)));
        } else
        {
            // errorCode is still -1 here only when the null result came from cancellation and not
            // from a translator failure.
            arraylist.add(new TranslateErrorCard(owner.activity, request, owner.args, errorCode));
        }
        owner.resultView.setCards(arraylist);
        // Set on both paths, so lastState also holds a failed request.
        owner.lastState = request;
    }

}
