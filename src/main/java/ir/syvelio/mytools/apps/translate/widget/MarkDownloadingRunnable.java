/*
 * Records status 2 (downloading) for the stored package code in LangSpinner's shared status map.
 * It then redraws the holder's adapter so the row shows the animated download pin.
 */
package ir.syvelio.mytools.apps.translate.widget;

final class MarkDownloadingRunnable
    implements Runnable
{

    final LanguageViewHolder holder;
    final String langCode;

    MarkDownloadingRunnable(LanguageViewHolder languageviewholder, String s)
    {
        holder = languageviewholder;
        langCode = s;
    }

    @Override
    public final void run()
    {
        LangSpinner.packageStatus.put(langCode, Integer.valueOf(2));
        holder.adapter.notifyDataSetChanged();
    }
}
