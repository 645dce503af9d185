/*
 * Immutable record of one dictionary match: the source text, the target text, the dictionary info
 * text and the cost of its phrase pair.
 */
package ir.syvelio.mytools.apps.translatedecoder.dictionary;

public final class TranslationCandidate {

    public final String source;
    public final String target;
    public final String dictionary;
    public final double cost;

    public TranslationCandidate(String s, String s1, String s2, double d)
    {
        source = s;
        target = s1;
        dictionary = s2;
        cost = d;
    }
}
