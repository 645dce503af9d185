/*
 * Exercises the history, entry and phrasebook stores on the Robolectric application context with
 * English-to-French entries. History is tested for lookup by input and language pair, search that
 * lists newest first with one row per input, the row limit, literal wildcard characters, and
 * clearing. Another test shows that `EntryStore` and `HistoryStore` do not see each other's
 * entries. The phrasebook test covers containment, case-insensitive search and removal.
 */
package ir.syvelio.mytools.libraries.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.storage.EntryStore;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.mytools.libraries.translate.storage.PhrasebookStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest
{

    private final Context context = RuntimeEnvironment.getApplication();
    private final Language english = new Language("en", "English");
    private final Language french = new Language("fr", "French");

    /**
     * Every entry here goes from English to French. Lookups pass an empty output, since only input
     * and languages are matched.
     */
    private Entry entry(String input, String output)
    {
        return new Entry(english, french, input, output);
    }

    @Test
    public void historyFindsQueriesAndClearsWhatIsAdded()
    {
        HistoryStore history = new HistoryStore();
        history.add(context, entry("good morning", "bon matin"));
        history.add(context, entry("good", "bon"));
        history.add(context, entry("100%", "100%"));
        // A second "good" with a tab-separated output; the lookup below returns this newer row.
        history.add(context, entry("good", "bon\t\tadjective: bon"));

        Entry found = history.open(context).find(entry("good", ""));
        assertEquals("bon\t\tadjective: bon", found.getOutputText());
        assertEquals("fr", found.getToLanguageShortName());
        // The same input with the languages swapped is not found, so the language pair is part of
        // the match.
        assertNull(history.open(context).find(new Entry(french, english, "good", "")));

        // newest first, one row for "good", the limit kept, wildcards taken as text
        List<Entry> good = history.query(context, 5, "good");
        // "good" matches both "good morning" and "good". The later "good" comes first, and its two
        // additions count as one row.
        assertEquals(2, good.size());
        assertEquals("good", good.get(0).getInputText());
        // The limit argument caps the rows returned.
        assertEquals(1, history.query(context, 1, "good").size());
        // "_" is not a single-character wildcard here; otherwise "10_" would have matched "100%".
        assertEquals(0, history.query(context, 5, "10_").size());
        // "%" likewise matches only itself.
        assertEquals(1, history.query(context, 5, "100%").size());

        history.open(context).clear();
        assertTrue(history.open(context).getAll().isEmpty());
    }

    @Test
    public void theStoresKeepTheirEntriesApart()
    {
        // `EntryStore` is a singleton, and what it holds is invisible to a `HistoryStore`.
        EntryStore.getInstance().add(context, entry("cat", "chat"));
        assertNull(new HistoryStore().open(context).find(entry("cat", "")));
        assertEquals("chat", EntryStore.getInstance().open(context).find(entry("cat", "")).getTranslation());
    }

    @Test
    public void aFavouriteIsContainedAndFoundByThePhrasebookSearch()
    {
        PhrasebookStore phrasebook = PhrasebookStore.getInstance();
        phrasebook.add(context, entry("the house", "la maison"));
        phrasebook.add(context, entry("the dog", "le chien"));

        assertTrue(phrasebook.open(context).contains(entry("the house", "")));
        // Search is case-insensitive and also matches the output text: "MAISON" finds one entry,
        // and "the" finds both inputs.
        assertEquals(1, phrasebook.open(context).search("MAISON").size());
        assertEquals(2, phrasebook.open(context).search("the").size());

        // Removal matches by input and language pair, like the lookups.
        phrasebook.open(context).remove(entry("the house", ""));
        assertFalse(phrasebook.open(context).contains(entry("the house", "")));
    }
}
