/*
 * Downloads package files on one background thread, one file at a time, writing each into a
 * ".part" file that is renamed into place on success. The shared queued set is both the work list
 * and the cancel signal: cancel removes items, and a running fetch checks membership before each
 * read, then deletes its partial file. Items held to Wi-Fi are only marked PAUSED here, and
 * OfflineRepository.refreshDownload enqueues them again once the device is on Wi-Fi.
 */
package ir.syvelio.mytools.libraries.translate.offline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the files of packages, one at a time, into their paths. A file held to Wi-Fi waits,
 * paused, while the device is on another network.
 */
public final class OfflineQueue
{

    private final Context context;
    /**
     * A single thread means files are fetched strictly in the order they were enqueued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The files queued or being fetched. */
    private final Set<DownloadItem> queued = ConcurrentHashMap.newKeySet();

    OfflineQueue(Context context)
    {
        this.context = context;
    }

    public boolean containsAny(Collection items)
    {
        for (Object item : items)
        {
            if (queued.contains(item))
            {
                return true;
            }
        }
        return false;
    }

    /** Fetches the file from {@code url}, now or, when it is held to Wi-Fi, once on Wi-Fi. */
    void enqueue(final DownloadItem item, final String url, boolean allowNonWifi)
    {
        // A paused item is not queued at all, so it stays PAUSED until it is enqueued again.
        if (!allowNonWifi && !onWifi())
        {
            item.status = Status.PAUSED;
            return;
        }
        item.status = Status.INPROGRESS;
        // Added before the task is submitted, so a cancel before the fetch starts still counts:
        // the fetch then reads nothing and resets the item.
        queued.add(item);
        executor.execute(new Runnable()
        {
            public void run()
            {
                fetch(item, url);
            }
        });
    }

    /** Stops fetching the files; what is partly fetched is removed. */
    void cancel(Collection<DownloadItem> items)
    {
        queued.removeAll(items);
    }

    private void fetch(DownloadItem item, String url)
    {
        File file = new File(item.path);
        File part = new File(item.path + ".part");
        try
        {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part))
            {
                byte[] buffer = new byte[8192];
                item.downloaded = 0;
                // The loop ends on cancel, at end of stream, or if a read returns 0.
                for (int n; queued.contains(item) && (n = in.read(buffer)) > 0; )
                {
                    out.write(buffer, 0, n);
                    item.downloaded += n;
                }
            }
            finally
            {
                connection.disconnect();
            }
            // A fetch counts as done only if the byte count equals the profile size exactly; for
            // example, a 1000-byte item that got 990 bytes is marked ERROR and its part file is
            // removed.
            if (!queued.contains(item))
            {
                part.delete();
                item.downloaded = 0;
                item.status = Status.DOWNLOAD_NOT_STARTED;
            }
            else if (item.downloaded == item.size && part.renameTo(file))
            {
                item.status = Status.DOWNLOADED;
            }
            else
            {
                part.delete();
                item.status = Status.ERROR;
            }
        }
        catch (IOException e)
        {
            part.delete();
            item.status = Status.ERROR;
        }
        // Removed last, so containsAny reports the item until its final status is set.
        queued.remove(item);
    }

    boolean onWifi()
    {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
