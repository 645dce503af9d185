/*
 * Turns a sequence of source word ids into dictionary translation candidates. It gets phrase pairs
 * from the phrase table and, if a rapid-response filter is present, narrows them with it. It keeps
 * only the pairs that carry dictionary info. It then converts the source words, target words and
 * that info to strings through the symbol table, and detokenizes the target when the config asks
 * for it.
 */
package ir.syvelio.mytools.apps.translatedecoder.dictionary;

import ir.syvelio.mytools.apps.translatedecoder.preprocess.Tokenizer;
import ir.syvelio.mytools.apps.translatedecoder.pt.PhrasePair;
import ir.syvelio.mytools.apps.translatedecoder.pt.PhraseTable;
import ir.syvelio.mytools.apps.translatedecoder.rapidresp.RapidRespFilter;
import ir.syvelio.mytools.apps.translatedecoder.util.DecoderConfig;
import ir.syvelio.mytools.apps.translatedecoder.util.SymbolTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhraseLookup {

    private final DecoderConfig config;
    private final SymbolTable symbols;
    private final PhraseTable phrases;
    private final Tokenizer tokenizer;
    private final RapidRespFilter rapidResp;

    public PhraseLookup(DecoderConfig decoderconfig, SymbolTable symboltable, Tokenizer tokenizer, PhraseTable phrasetable, RapidRespFilter rapidrespfilter)
    {
        config = decoderconfig;
        symbols = symboltable;
        phrases = phrasetable;
        this.tokenizer = tokenizer;
        rapidResp = rapidrespfilter;
    }

    public final List lookupCandidates(int words[])
    {
        // This stays null until a pair with dictionary info is found. So when nothing matches, the
        // method returns null, not an empty list.
        List candidates = null;
        List list = phrases.getPhrases(words);
        if(rapidResp != null)
            list = rapidResp.filter(words, true, list);
        // Handles both a null list and an empty list from the table or the filter.
        if(list != null && list.size() > 0)
        {
            for(Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                PhrasePair phrasepair = (PhrasePair)iterator.next();
                // Pairs without dictionary info are skipped.
                if(phrasepair.dictInfo() != null)
                {
                    if(candidates == null)
                        candidates = new ArrayList();
                    // Both branches build the candidate from the same source, dictionary info and
                    // cost. They differ only in the target: the first branch detokenizes it for
                    // the configured target language, and the second keeps it as plain words.
                    candidates.add(config.shouldDetokenize() ? new TranslationCandidate(symbols.getWords(words), Tokenizer.deTokenize(config.getTargetLanguage(), symbols.getWords(phrasepair.tgtWords())), symbols.getWords(phrasepair.dictInfo()), phrasepair.cost()) : new TranslationCandidate(symbols.getWords(words), symbols.getWords(phrasepair.tgtWords()), symbols.getWords(phrasepair.dictInfo()), phrasepair.cost()));
                }
            }
        }
        return candidates;
    }
}
