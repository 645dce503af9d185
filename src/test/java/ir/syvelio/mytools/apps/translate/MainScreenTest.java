/*
 * Drives the translate screen under Robolectric against a TranslationService started for each
 * test. Its URL is saved in default preferences, so the app sends its requests there. start
 * reaches the main screen through the splash activity. Each test picks languages, types text,
 * clicks search and polls until cards appear. The tests check the translation card and history,
 * the dictionary and spelling suggestion, and the fallback to a stored translation or an error
 * card.
 */
package ir.syvelio.mytools.apps.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.cards.DictionaryCard;
import ir.syvelio.mytools.apps.translate.cards.TranslateErrorCard;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.stubs.TranslationService;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{

    private TranslationService service;
    private ActivityController<TranslateActivity> screen;
    private TranslateActivity activity;

    @Before
    public void start() throws Exception
    {
        service = TranslationService.start();
        // commit writes synchronously, so the URL is in place before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_translate_server_url", service.url()).commit();
        // from the start: the splash opens the main screen
        splash launcher = Robolectric.buildActivity(splash.class).setup().get();
        // Runs the main looper across three seconds so the splash has started its next activity
        // before that intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The main screen is built from the splash's own intent, so it starts as the app would
        // start it.
        screen = Robolectric.buildActivity(TranslateActivity.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup();
        activity = screen.get();
    }

    @After
    public void stop()
    {
        // The screen is destroyed before the service stops, so requests from the screen do not
        // reach a stopped service.
        screen.destroy();
        service.stop();
    }

    /** Runs the main looper until the condition holds, letting background tasks finish. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException
    {
        // Polls at most 2000 rounds of 10 ms, about 20 seconds. Each sleep lets background threads
        // move on, and each idle runs the results they posted to the main thread. The final assert
        // fails the test on timeout.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private ViewGroup translate(String text, String from, String to) throws InterruptedException
    {
        ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).setLanguages(new Language(from, from), new Language(to, to));
        EditText input = (EditText) activity.findViewById(ViewIds.edit_input);
        // A nonzero width shows the layout has run, so the click below hits a laid-out screen.
        assertTrue(input.getWidth() > 0);
        input.setText(text);
        activity.findViewById(ViewIds.btn_search).performClick();
        // Runs the work the click posted before polling starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewGroup cards = (ViewGroup) activity.findViewById(ViewIds.cards_holder);
        waitUntil(() -> cards.getChildCount() > 0);
        return cards;
    }

    private static String textOf(View view, int id)
    {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void typedTextIsTranslatedIntoACardAndKeptInHistory() throws Exception
    {
        ViewGroup cards = translate("good morning", "en", "fr");
        // A multi-word query yields only the translation card.
        assertEquals(1, cards.getChildCount());
        assertEquals("bon matin", textOf(cards.getChildAt(0), ViewIds.txt_translated));
        assertEquals("bon matin", new HistoryStore().open(activity).getAll().get(0).getTranslation());
    }

    @Test
    public void aOneWordQueryShowsItsDictionaryAndAMisspelledOneASuggestion() throws Exception
    {
        ViewGroup cards = translate("hello", "en", "fr");
        // The dictionary card follows the translation card at index 1.
        DictionaryCard dictionary = (DictionaryCard) cards.getChildAt(1);
        ViewGroup rows = (ViewGroup) dictionary.findViewById(ViewIds.container);
        assertEquals("interjection", textOf(rows.getChildAt(0), android.R.id.text1));
        assertEquals("salut", textOf(rows.getChildAt(2), android.R.id.text1));

        cards = translate("helo", "en", "fr");
        // For the misspelled word the first card is the suggestion.
        assertEquals("Did you mean: hello", textOf(cards.getChildAt(0), ViewIds.card_suggest));
    }

    @Test
    public void aServiceErrorShowsTheStoredTranslationOrElseTheErrorCard() throws Exception
    {
        // The stored entry must exist before the query so the error path has something to show.
        new HistoryStore().add(activity, new Entry(new Language("en", "English"), new Language("ja", "Japanese"), "hello", "konnichiwa"));
        ViewGroup cards = translate("hello", "en", "ja");
        assertEquals("konnichiwa", textOf(cards.getChildAt(0), ViewIds.txt_translated));

        // "cat" has no stored entry, so the failure reaches the error card with the service's
        // status code.
        cards = translate("cat", "en", "ja");
        assertTrue(cards.getChildAt(0) instanceof TranslateErrorCard);
        assertEquals("The translation failed (error 400).", textOf(cards.getChildAt(0), ViewIds.error_detail));
    }
}
