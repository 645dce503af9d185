/*
 * Builds the offline language list in the background as sections sorted by order: an installed
 * header, the installed packages, an available header, then the available packages, or an error
 * row on failure. After each reload it hands a 500 ms timer to the shared DownloadRefresher to
 * poll progress. setDownloading reloads the list when downloading goes from true to false, so
 * finished packages move to their section. Rows show a progress pie and size text, and their
 * download and remove buttons get listeners that reload the list afterwards.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvelio.mytools.libraries.translate.IdRes;
import ir.syvelio.mytools.libraries.translate.LayoutRes;
import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.offline.FileSizeUtils;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * The offline languages: those on the device, each with its progress and its remove and update
 * buttons, then those to download. While a package downloads, its progress is polled.
 */
public final class OfflinePackagesAdapter extends OfflineListAdapter
{

    private final Context context;
    private final OfflineRepository store;
    private final DownloadRefresher refresher;
    private final List<PackageListItem> items = new ArrayList<PackageListItem>();
    /**
     * Holds the last value given to setDownloading; only a change from true to false triggers a
     * reload.
     */
    private boolean downloading;

    public OfflinePackagesAdapter(Context context, OfflineRepository store)
    {
        this.context = context;
        this.store = store;
        refresher = new DownloadRefresher(store, this);
    }

    public void clearItems()
    {
        items.clear();
        notifyDataSetChanged();
    }

    /** Lists the packages again, and polls the progress of those downloading. */
    public void reloadItems()
    {
        new BaseTask()
        {
            protected Object doInBackground(Object[] params)
            {
                List<PackageListItem> list = new ArrayList<PackageListItem>();
                try
                {
                    // Orders are 0 for the installed header, 1 for an installed package, 2 for the
                    // available header, 3 for an available package and 4 for the error row;
                    // getView branches on these.
                    list.add(new PackageListItem(context.getString(StringResourceIds.title_installed), 0));
                    // This call also loads the repository's state, so it can throw before any
                    // package row is added.
                    for (Object pack : store.getInstalledPackages())
                    {
                        list.add(new PackageListItem(((OfflinePackage) pack).getDisplayName(context), 1, (OfflinePackage) pack));
                    }
                    list.add(new PackageListItem(context.getString(StringResourceIds.msg_offline_lang_list), 2));
                    for (Object pack : store.getAvailablePackages())
                    {
                        list.add(new PackageListItem(((OfflinePackage) pack).getDisplayName(context), 3, (OfflinePackage) pack));
                    }
                }
                catch (OfflineTranslationException e)
                {
                    // Rows already added are kept, and the error row sorts after them.
                    list.add(new PackageListItem(e.getErrorMessage(context), 4));
                }
                // Rows sort by section order first, then by PackageListItem's own comparison
                // within a section.
                Collections.sort(list, (first, second) -> first.order != second.order ? first.order - second.order : first.compareTo(second));
                return list;
            }

            protected void onPostExecute(Object result)
            {
                items.clear();
                items.addAll((List<PackageListItem>) result);
                notifyDataSetChanged();
                // The poll starts after every reload; startRefresh ignores the call while a timer
                // already exists.
                startRefresh();
            }
        }.start();
    }

    /** Polls the downloads' progress until none is left. */
    void startRefresh()
    {
        // Locking the refresher keeps two concurrent calls from creating two timers.
        synchronized (refresher)
        {
            if (refresher.timer == null)
            {
                refresher.timer = new Timer();
                // The first poll runs at once, then one every 500 ms.
                refresher.timer.schedule(new DownloadTimerTask(refresher, (byte) 0), 0, 500);
            }
        }
    }

    /** Takes the packages' state as the store has it now. */
    public void refreshItems()
    {
        List packages = store.getPackages();
        for (PackageListItem item : items)
        {
            // Swaps in the repository's live instance with the same id, so the row shows current
            // progress; available packages that are not added keep their own copy. The list is not
            // notified here.
            int index = item.offlinePackage == null ? -1 : packages.indexOf(item.offlinePackage);
            if (index >= 0)
            {
                item.offlinePackage = (OfflinePackage) packages.get(index);
            }
        }
    }

    /** When the last download ends, the list is read again, so that finished packages move. */
    public void setDownloading(boolean downloading)
    {
        if (this.downloading && !downloading)
        {
            reloadItems();
        }
        this.downloading = downloading;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        PackageListItem item = items.get(position);
        OfflinePackage pack = item.offlinePackage;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Header rows have no package, and the built-in shared package gets a plain row with no
        // buttons or progress.
        if (pack == null || pack.builtIn)
        {
            View row = inflater.inflate(pack == null ? LayoutRes.offline_language_header_row : LayoutRes.offline_default_language_row, parent, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(item.title);
            return row;
        }
        View row = inflater.inflate(LayoutRes.offline_language_item_row, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.title);
        TextView status = (TextView) row.findViewById(android.R.id.text2);
        View download = row.findViewById(IdRes.btn_download);
        View remove = row.findViewById(IdRes.btn_delete_select);
        View update = row.findViewById(IdRes.btn_update_pkg);
        ImageView progress = (ImageView) row.findViewById(IdRes.offline_package_pin_status);
        CircularProgressDrawable pie = new CircularProgressDrawable(context.getResources());
        long total = pack.getTotalSize();
        // The level spans 0 to 360; for example, 50 of 200 bytes gives 360*50/200 = 90. The
        // multiplication runs in long before the division, and a zero total gives 0.
        pie.setLevel(total == 0 ? 0 : (int) (360 * pack.getDownloadedSize() / total));
        progress.setImageDrawable(pie);
        // Order 3 means an available package that is not added to the device.
        if (item.order == 3)
        {
            status.setText(FileSizeUtils.formatSize(total));
            download.setOnClickListener(new DownloadClickListener(pack, store, context, null, new Runnable()
            {
                public void run()
                {
                    reloadItems();
                }
            }));
        }
        else
        {
            // Installed rows show the error text after a failure, otherwise the downloaded size
            // over the total.
            status.setText(pack.status == OfflinePackage.Status.ERROR ? pack.errorMessage
                    : FileSizeUtils.formatSize(pack.getDownloadedSize()) + " / " + FileSizeUtils.formatSize(total));
            remove.setOnClickListener(new DeleteClickListener(pack, store, context, store.getPackageStore(), new Runnable()
            {
                public void run()
                {
                    reloadItems();
                }
            }));
            update.setOnClickListener(new UpdateClickListener(pack, store, context, store.getPackageStore(), this));
        }
        download.setVisibility(item.order == 3 ? View.VISIBLE : View.GONE);
        remove.setVisibility(item.order == 3 ? View.GONE : View.VISIBLE);
        // Update is hidden for available packages and while isDownloading is true, which includes
        // the DOWNLOADED and not-started states.
        update.setVisibility(item.order == 3 || pack.isDownloading() ? View.GONE : View.VISIBLE);
        return row;
    }
}
