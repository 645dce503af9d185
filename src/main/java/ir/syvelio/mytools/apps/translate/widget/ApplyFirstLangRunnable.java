/*
 * Sets the picker's first spinner to the pair's first language, then slides that spinner back to
 * zero horizontal offset over the stored duration, starting at once with no delay.
 */
package ir.syvelio.mytools.apps.translate.widget;

import ir.syvelio.mytools.apps.translate.model.LangPair;

final class ApplyFirstLangRunnable
    implements Runnable
{

    final LanguagePicker picker;
    final LangPair pair;
    final long duration;

    ApplyFirstLangRunnable(LanguagePicker languagepicker, LangPair langpair, long l)
    {
        picker = languagepicker;
        pair = langpair;
        duration = l;
    }

    @Override
    public final void run()
    {
        picker.firstSpinner.setSelectedLang(pair.first);
        // The zero start delay is set explicitly because a view's animator keeps a delay set by an
        // earlier animation.
        picker.firstSpinner.animate().setStartDelay(0L).translationX(0.0F).setDuration(duration);
    }
}
