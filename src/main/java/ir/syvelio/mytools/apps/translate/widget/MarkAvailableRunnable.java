/*
 * Records status 1 (available) for the stored package code in LangSpinner's shared status map. It
 * then redraws the holder's adapter so the row shows the tilted pin.
 */
package ir.syvelio.mytools.apps.translate.widget;

final class MarkAvailableRunnable
    implements Runnable
{

    final LanguageViewHolder holder;
    final String langCode;

    MarkAvailableRunnable(LanguageViewHolder languageviewholder, String s)
    {
        holder = languageviewholder;
        langCode = s;
    }

    @Override
    public final void run()
    {
        LangSpinner.packageStatus.put(langCode, Integer.valueOf(1));
        holder.adapter.notifyDataSetChanged();
    }
}
