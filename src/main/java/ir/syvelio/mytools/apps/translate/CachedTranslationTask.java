/*
 * Replays a known translation: fetchResult returns the result given at construction, so the
 * translator is never called, nothing is added to history and the source language is not
 * re-detected.
 */
package ir.syvelio.mytools.apps.translate;

import ir.syvelio.mytools.libraries.translate.core.TranslationResult;

final class CachedTranslationTask extends TranslationTask
{
    final TranslationController owner2;
	
    final TranslationResult cached;
	
    CachedTranslationTask(TranslationController translationcontroller, String s, TranslationResult l1)
    {
    	super(translationcontroller, s, null);
    	owner2 = translationcontroller;
    	cached = l1;
    }
    
    protected final TranslationResult fetchResult()
    {
        return cached;
    }
}
