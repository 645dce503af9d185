/*
 * Checks the French offline package's phrase lookup end to end. The `french` helper builds a
 * `PhraseLookup` from the package's symbol, phrase and rapid-response files plus a given config
 * file. Each test passes arrays of symbol ids to `lookupCandidates` and checks the candidates it
 * returns, or the null it returns when there are none. Whether the target text is detokenized is
 * switched by the config. The last test calls the static `Tokenizer` join helpers directly.
 */
package ir.syvelio.mytools.apps.translatedecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.syvelio.mytools.apps.translatedecoder.dictionary.PhraseLookup;
import ir.syvelio.mytools.apps.translatedecoder.dictionary.TranslationCandidate;
import ir.syvelio.mytools.apps.translatedecoder.preprocess.Tokenizer;
import ir.syvelio.mytools.apps.translatedecoder.pt.PhraseTable;
import ir.syvelio.mytools.apps.translatedecoder.rapidresp.RapidRespFilter;
import ir.syvelio.mytools.apps.translatedecoder.util.DecoderConfig;
import ir.syvelio.mytools.apps.translatedecoder.util.SymbolTable;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class PhraseLookupTest
{

    /** The lookup over the French package's files, as an installed package holds them. */
    private static PhraseLookup french(File config) throws Exception
    {
        // The path is relative to the working directory, so these tests only find their fixtures
        // when they are run from the directory that holds stubs/.
        File pkg = new File("stubs/offline-packages/fr");
        return new PhraseLookup(new DecoderConfig(config), new SymbolTable(new File(pkg, "symbols.txt")), new Tokenizer(),
                new PhraseTable(new File(pkg, "phrases.txt")), new RapidRespFilter(new File(pkg, "rapidresp.txt")));
    }

    @Test
    public void aLookupGivesTheCandidatesWithDictionaryInfoLeavingOutWrongOnes() throws Exception
    {
        // The array holds symbol ids from symbols.txt; by the asserts, id 0 is the source phrase
        // "hello".
        List<TranslationCandidate> candidates = french(new File("stubs/offline-packages/fr/config.txt")).lookupCandidates(new int[] {0});
        // hello -> salut is marked wrong by rapid response
        assertEquals(1, candidates.size());
        assertEquals("hello", candidates.get(0).source);
        assertEquals("bonjour", candidates.get(0).target);
        assertEquals("interjection", candidates.get(0).dictionary);
        // A delta of 0 means the cost must equal 0.1 exactly, as the package stores it.
        assertEquals(0.1, candidates.get(0).cost, 0);
    }

    @Test
    public void pairsWithoutDictionaryInfoAndUnknownPhrasesGiveNothing() throws Exception
    {
        PhraseLookup lookup = french(new File("stubs/offline-packages/fr/config.txt"));
        // No match gives null rather than an empty list, so callers must check for null. Both
        // orders of the same two ids give nothing.
        assertNull(lookup.lookupCandidates(new int[] {2, 3}));
        assertNull(lookup.lookupCandidates(new int[] {3, 2}));
    }

    @Test
    public void theTargetIsDetokenizedWhenThePackageSaysSo() throws Exception
    {
        assertEquals("bonjour, monde", ((TranslationCandidate) french(new File("stubs/offline-packages/fr/config.txt"))
                .lookupCandidates(new int[] {0, 12, 1}).get(0)).target);
        // The config is plain key=value lines; detokenize=false overrides the package's own
        // setting.
        File config = File.createTempFile("config", ".txt");
        Files.writeString(config.toPath(), "target=fr\ndetokenize=false\n");
        TranslationCandidate raw = (TranslationCandidate) french(config).lookupCandidates(new int[] {0, 12, 1}).get(0);
        // With detokenizing off, both target and source keep the spaces around the comma token.
        assertEquals("bonjour , monde", raw.target);
        assertEquals("hello , world", raw.source);
    }

    @Test
    public void theTokenizerJoinsPunctuationAndCjktCharacters()
    {
        // Joining depends on the language code: English attaches "!" and the brackets to their
        // words, while French keeps the space before "!".
        assertEquals("Hello, world (again)!", Tokenizer.deTokenize("en", "Hello , world ( again ) !"));
        assertEquals("Bonjour, monde !", Tokenizer.deTokenize("fr", "Bonjour , monde !"));
        // Plain deTokenize only attaches punctuation for Chinese; deTokenizeCjkt also drops the
        // spaces between CJK or Thai characters, but keeps the space before the Latin "hello".
        assertEquals("你好 世界。", Tokenizer.deTokenize("zh-CN", "你好 世界 。"));
        assertEquals("你好世界。", Tokenizer.deTokenizeCjkt("zh-CN", "你好 世界 。"));
        assertEquals("สวัสดีครับ hello", Tokenizer.deTokenizeCjkt("th", "สวัสดี ครับ hello"));
    }
}
