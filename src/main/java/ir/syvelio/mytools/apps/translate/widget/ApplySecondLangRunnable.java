/*
 * Sets the picker's second spinner to the pair's second language and slides it back to zero
 * horizontal offset over the stored duration with no delay. After that it calls the picker's
 * updateLanguages.
 */
package ir.syvelio.mytools.apps.translate.widget;

import ir.syvelio.mytools.apps.translate.model.LangPair;

final class ApplySecondLangRunnable
    implements Runnable
{

    final LanguagePicker picker;
    final LangPair pair;
    final long duration;

    ApplySecondLangRunnable(LanguagePicker languagepicker, LangPair langpair, long l)
    {
        picker = languagepicker;
        pair = langpair;
        duration = l;
    }

    @Override
    public final void run()
    {
        picker.secondSpinner.setSelectedLang(pair.second);
        picker.secondSpinner.animate().setStartDelay(0L).translationX(0.0F).setDuration(duration);
        picker.updateLanguages();
    }
}
