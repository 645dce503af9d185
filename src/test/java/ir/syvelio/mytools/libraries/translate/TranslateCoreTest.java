/*
 * Runs the translation core against a local stub `TranslationService`. Before each test, the
 * service is started, its URL is stored under key_translate_server_url so that requests go to it,
 * and the language list is loaded. After each test the service is stopped. The tests cover
 * translation parts, error codes, language lookup, the message bus's delivery rules, and
 * `BaseTask`'s hand-off of its parameters and result.
 */
package ir.syvelio.mytools.libraries.translate;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.core.TranslationResult;
import ir.syvelio.mytools.libraries.translate.core.Translator;
import ir.syvelio.mytools.libraries.translate.core.TwsResponseException;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.MessageListener;
import ir.syvelio.stubs.TranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TranslateCoreTest
{

    private final Context context = RuntimeEnvironment.getApplication();
    private TranslationService service;
    private LanguageList languages;

    @Before
    public void startService() throws Exception
    {
        service = TranslationService.start();
        // commit writes the URL synchronously, so it is in place before any translation request is
        // made.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_translate_server_url", service.url()).commit();
        // getLanguages returns a cached list; the lookup test checks that another locale returns
        // the same instance.
        languages = LanguageListProvider.getInstance().getLanguages(context, Locale.getDefault());
    }

    @After
    public void stopService()
    {
        service.stop();
    }

    private TranslationResult translate(String text, String from, String to) throws TwsResponseException
    {
        // The translator is taken from Analytics.translator and given languages looked up by code;
        // "source=test" is passed through with the request.
        return ((Translator) Analytics.translator.get()).translate(text, languages.findByShortName(from),
                languages.findByShortName(to), "source=test", false);
    }

    @Test
    public void theTranslatorReturnsTheServicesTranslationAndItsParts() throws Exception
    {
        TranslationResult result = translate("hello world", "en", "fr");
        // Part 0 is the translation. Part 2 holds the dictionary text and is empty when the
        // service sends none.
        assertEquals("bonjour monde", result.getPart(0));
        assertEquals("", result.getPart(2));

        result = translate("hello", "auto", "es");
        assertEquals("hola", result.getPart(0));
        // With "auto" as the source, the result records the language the service detected.
        assertEquals("en", result.detectedLanguage);
        assertEquals("interjection: hola", result.getPart(2));

        // a stored output gives the same parts back
        Entry entry = new Entry(languages.findByShortName("en"), languages.findByShortName("es"), "hello", result.toString());
        assertEquals("hola", entry.getTranslation());
        assertEquals("interjection: hola", new TranslationResult(entry).getPart(2));
    }

    @Test
    public void aServiceErrorIsRaisedWithItsCode()
    {
        try
        {
            // The stub answers this language pair with an HTTP error, and its status 400 is
            // carried in the exception.
            translate("hello", "en", "ja");
            fail();
        }
        catch (TwsResponseException e)
        {
            assertEquals(400, e.getErrorCode());
        }
        // With the service stopped there is no response at all, and the error code is -1.
        service.stop();
        try
        {
            translate("hello", "en", "fr");
            fail();
        }
        catch (TwsResponseException e)
        {
            assertEquals(-1, e.getErrorCode());
        }
    }

    @Test
    public void languagesAreLookedUpByCode()
    {
        assertEquals("French", languages.findByShortName("fr").getLongName());
        assertEquals("French", languages.findByShortName("fr").toString());
        assertEquals("auto", languages.findByShortName("auto").getShortName());
        // An unknown code gives null rather than an exception.
        assertNull(languages.findByShortName("xx"));
        assertSame(languages, LanguageListProvider.getInstance().getLanguages(context, Locale.FRANCE));
    }

    @Test
    public void messagesReachTheListenersOfTheirIdOnTheMainThread()
    {
        List<String> received = new ArrayList<>();
        MessageListener translate = (id, bundle) -> received.add(id + ":" + bundle.getString("input"));
        MessageListener close = (id, bundle) -> received.add(id + ":close");
        // A listener receives only the ids in the array it registers with.
        MessageBus.register(translate, new int[] {3});
        MessageBus.register(close, new int[] {9});
        Bundle bundle = new Bundle();
        bundle.putString("input", "hello");

        // postMessage only queues the delivery on the main looper; nothing arrives until the
        // looper is idled.
        MessageBus.postMessage(3, bundle);
        assertTrue(received.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("3:hello"), received);

        // dispatchSignal delivers at once without idling, and with no bundle, so the close
        // listener builds its text without one.
        MessageBus.dispatchSignal(9);
        assertEquals(List.of("3:hello", "9:close"), received);

        MessageBus.unregister(translate);
        MessageBus.unregister(close);
        // After both listeners unregister, dispatching id 3 adds nothing and the count stays at 2.
        MessageBus.dispatch(3, bundle);
        assertEquals(2, received.size());
    }

    @Test
    public void aTaskGetsTheCallersArrayAndHandsItsResultOn() throws Exception
    {
        // One-element arrays serve as mutable holders that the anonymous task and the lambda can
        // write to.
        Object[][] seen = new Object[1][];
        Object[] result = new Object[1];
        BaseTask task = new BaseTask()
        {
            protected Object doInBackground(Object[] params)
            {
                seen[0] = params;
                return ((String[]) params)[0].toUpperCase();
            }
        };
        task.setCallback(value -> result[0] = value);
        String[] params = {"font"};
        // The task receives the very array passed to start, not a copy, as assertSame checks.
        task.start(params);
        // The callback runs later, so the test polls until the result is set.
        waitUntil(() -> result[0] != null);
        assertSame(params, seen[0]);
        assertEquals("FONT", result[0]);
    }
}
