/*
 * Holds the name view and pin view of one language row and handles taps on the pin. A tap looks up
 * the language's package in LangSpinner's shared package map and refreshes it from the offline
 * repository. If the status is 1, the tap starts a download; for any other status it starts the
 * delete flow. Each flow gets a runnable that rewrites the shared status map and redraws the
 * adapter.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.offline.PackageCodes;
import ir.syvelio.mytools.libraries.translate.offline.ui.DeleteClickListener;
import ir.syvelio.mytools.libraries.translate.offline.ui.DownloadClickListener;

final class LanguageViewHolder implements View.OnClickListener {
    final TextView nameView;
    final ImageView pinView;
    final LanguageAdapter adapter;
    /**
     * The adapter reassigns this on every bind, because the holder moves between languages as rows
     * are recycled.
     */
    Language language;

    LanguageViewHolder(View view, LanguageAdapter languageadapter)
    {
        nameView = (TextView)view.findViewById(android.R.id.text1);
        pinView = (ImageView)view.findViewById(ViewIds.img_pin_offline_package);
        pinView.setOnClickListener(this);
        adapter = languageadapter;
    }

    @Override
    public final void onClick(View view)
    {
        String s = PackageCodes.forLanguage(language.getShortName());
        OfflinePackage offlinepackage = (OfflinePackage)LangSpinner.offlinePackages.get(s);
        // A language with no entry in the package map ignores the tap. This also covers the case
        // where loading failed and the map was cleared.
        if(offlinepackage == null)
            return;
        try
        {
            offlinepackage = ((OfflineRepository)Analytics.offlineProvider.get()).refreshPackage(offlinepackage);
        }
        catch(OfflineTranslationException offlinetranslationexception)
        {
            // If the refresh fails, the tap is dropped without any feedback.
            return;
        }
        // Status 1 means the package is only available. The download listener gets a runnable that
        // records status 2 (downloading). Any other status leads to the delete listener, whose
        // runnable records status 1 again.
        if(LangSpinner.getPackageStatus(language) == 1)
        {
            (new DownloadClickListener(offlinepackage, (OfflineRepository)Analytics.offlineProvider.get(), adapter.getContext(), Event.OFFLINE_DOWNLOAD_FROM_PICKER, new MarkDownloadingRunnable(this, s))).onClick(view);
            return;
        } else
        {
            (new DeleteClickListener(offlinepackage, (OfflineRepository)Analytics.offlineProvider.get(), adapter.getContext(), ((OfflineRepository)Analytics.offlineProvider.get()).getPackageStore(), new MarkAvailableRunnable(this, s))).onClick(view);
            return;
        }
    }
}
