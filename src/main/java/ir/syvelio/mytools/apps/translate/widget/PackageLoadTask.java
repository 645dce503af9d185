/*
 * Fills LangSpinner's shared status map and package map from the offline repository in
 * doInBackground. Afterwards it redraws the picker list, but only if its popup is showing.
 * Available packages are written first with status 1. Installed packages then overwrite them with
 * 2 if still downloading, or 3 otherwise. So a code that appears in both lists ends up with its
 * installed status.
 */
package ir.syvelio.mytools.apps.translate.widget;

import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

import java.util.Iterator;

final class PackageLoadTask extends BaseTask {
    final LangSpinner spinner;

    PackageLoadTask(LangSpinner langSpinner)
    {
        super();
        spinner = langSpinner;
    }

    // Status codes: 1 = downloadable, 2 = downloading, 3 = installed
    private static Void loadOfflinePackages() {
        try {
            Iterator iterator;
            for(iterator = ((OfflineRepository)Analytics.offlineProvider.get()).getAvailablePackages().iterator(); iterator.hasNext();)
            {
                OfflinePackage availablePackage = (OfflinePackage)iterator.next();
                // The loop only adds or overwrites entries, so codes left over from an earlier
                // load stay in both maps.
                LangSpinner.packageStatus.put(availablePackage.code, Integer.valueOf(1));
                LangSpinner.offlinePackages.put(availablePackage.code, availablePackage);
            }

            iterator = ((OfflineRepository)Analytics.offlineProvider.get()).getInstalledPackages().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                OfflinePackage offlinepackage = (OfflinePackage)iterator.next();
                Integer status;
                // An installed package that is still downloading gets status 2, which shows the
                // animated pin instead of the solid one.
                if(offlinepackage.isDownloading())
                    status = Integer.valueOf(2);
                else
                    status = Integer.valueOf(3);
                LangSpinner.packageStatus.put(offlinepackage.code, status);
                LangSpinner.offlinePackages.put(offlinepackage.code, offlinepackage);
            } while(true);
        }
        catch(OfflineTranslationException offlinetranslationexception)
        {
            // On failure only the package map is cleared. Statuses already written stay, so pins
            // can still show, but taps on them find no package and do nothing.
            LangSpinner.offlinePackages.clear();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return loadOfflinePackages();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        // When the popup is closed no redraw is needed here, because the rows read the shared maps
        // again when they are next bound.
        if(spinner.popup.isShowing())
        {
            spinner.adapter.notifyDataSetChanged();
            return;
        } else
        {
            return;
        }
    }
}
