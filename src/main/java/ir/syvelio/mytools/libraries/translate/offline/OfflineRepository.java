package ir.syvelio.mytools.libraries.translate.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage.Status;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;
import ir.syvelio.mytools.libraries.translate.util.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The offline packages: those the package server offers, and those added to the device, whose
 * files are fetched into the app's storage. The server's address is the preference
 * {@code key_offline_server_url}; it serves its profile as {@code profile.json} and each file
 * under {@code files/<key>}. The ids of the added packages are kept in the preference
 * {@code offline_packages}.
 */
public class OfflineRepository
{

    static final String DEFAULT_SERVER_URL = "http://localhost:8081/offline";

    private final Context context;
    private final StorageInfo storageInfo;
    private final OfflineQueue queue;
    private final List<OfflinePackage> packages = new ArrayList<OfflinePackage>();
    private volatile boolean loaded;

    public OfflineRepository(Context context)
    {
        this.context = context.getApplicationContext();
        storageInfo = new StorageInfo(new File(this.context.getFilesDir(), "offline"));
        queue = new OfflineQueue(this.context);
    }

    private String serverUrl()
    {
        return preferences().getString("key_offline_server_url", DEFAULT_SERVER_URL);
    }

    private SharedPreferences preferences()
    {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private ProfileManagerV2Profile profile() throws OfflineTranslationException
    {
        OfflineCache cache = OfflineCache.getInstance(context);
        synchronized (cache)
        {
            if (cache.profile == null)
            {
                try (InputStream in = new URL(serverUrl() + "/profile.json").openStream())
                {
                    ByteArrayOutputStream json = new ByteArrayOutputStream();
                    in.transferTo(json);
                    cache.profile = ProfileManagerV2Profile.parse(new JSONObject(json.toString(StandardCharsets.UTF_8)));
                    storageInfo.directory.mkdirs();
                    Files.write(savedProfile().toPath(), json.toByteArray());
                }
                catch (IOException e)
                {
                    throw new OfflineTranslationException(OfflineTranslationException.NETWORK, e.toString(), e);
                }
                catch (JSONException e)
                {
                    throw new OfflineDataProfileException("Failed to read profile.", e);
                }
            }
            return cache.profile;
        }
    }

    /** The profile last fetched, kept so that the added packages are known offline. */
    private File savedProfile()
    {
        return new File(storageInfo.directory, "profile.json");
    }

    /** The package of the profile, as nothing of it is on the device yet. */
    private OfflinePackage newPackage(ProfileManagerV2PkgProfile pkg)
    {
        OfflinePackage offlinePackage = new OfflinePackage(pkg.getName());
        for (Map.Entry<String, Long> file : pkg.files.entrySet())
        {
            offlinePackage.items.add(new DownloadItem(offlinePackage, this, file.getKey(),
                    new File(storageInfo.directory, file.getKey()).getPath(), file.getValue()));
        }
        return offlinePackage;
    }

    /**
     * Reads the added packages, and how much of each is on the device, once; a package already
     * known keeps its state.
     */
    private synchronized void load() throws OfflineTranslationException
    {
        if (loaded)
        {
            return;
        }
        ProfileManagerV2Profile profile;
        try
        {
            profile = profile();
        }
        catch (OfflineTranslationException e)
        {
            // The server can't be reached: the added packages are read from the profile kept.
            try
            {
                profile = ProfileManagerV2Profile.parse(new JSONObject(Files.readString(savedProfile().toPath())));
            }
            catch (IOException | JSONException saved)
            {
                throw e;
            }
        }
        List<OfflinePackage> known = new ArrayList<OfflinePackage>(packages);
        packages.clear();
        for (String id : preferences().getStringSet("offline_packages", new HashSet<String>()))
        {
            ProfileManagerV2PkgProfile pkg = profile.findPackage(id);
            OfflinePackage offlinePackage = pkg == null ? null : newPackage(pkg);
            if (known.contains(offlinePackage))
            {
                packages.add(known.get(known.indexOf(offlinePackage)));
            }
            else if (offlinePackage != null)
            {
                for (DownloadItem item : offlinePackage.items)
                {
                    if (storageInfo.getFileSize(item.path) == item.size)
                    {
                        item.downloaded = item.size;
                        item.status = Status.DOWNLOADED;
                    }
                }
                offlinePackage.status = Status.DOWNLOAD_NOT_STARTED;
                packages.add(offlinePackage);
                refreshDownload(offlinePackage);
            }
        }
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    /** The packages added to the device, downloaded or not. */
    public synchronized List getPackages()
    {
        return new ArrayList<OfflinePackage>(packages);
    }

    /** The added packages, each with its status brought up to its files'. */
    public Iterable getInstalledPackages() throws OfflineTranslationException
    {
        load();
        List<OfflinePackage> installed = getPackages();
        for (OfflinePackage offlinePackage : installed)
        {
            refreshDownload(offlinePackage);
        }
        return installed;
    }

    /** The packages the server offers that are not added. */
    public Iterable getAvailablePackages() throws OfflineTranslationException
    {
        load();
        List<OfflinePackage> available = new ArrayList<OfflinePackage>();
        for (ProfileManagerV2PkgProfile pkg : (Set<ProfileManagerV2PkgProfile>) profile().packages)
        {
            OfflinePackage offlinePackage = newPackage(pkg);
            if (!getPackages().contains(offlinePackage))
            {
                available.add(offlinePackage);
            }
        }
        return available;
    }

    /** The package as the device has it now: added, or as the server offers it. */
    public synchronized OfflinePackage refreshPackage(OfflinePackage offlinePackage) throws OfflineTranslationException
    {
        load();
        int index = packages.indexOf(offlinePackage);
        return index >= 0 ? packages.get(index) : resolvePackage(offlinePackage);
    }

    /** The package as the server offers it now, or null when it offers it no more. */
    public OfflinePackage resolvePackage(OfflinePackage offlinePackage) throws OfflineTranslationException
    {
        ProfileManagerV2PkgProfile pkg = profile().findPackage(offlinePackage.id);
        return pkg == null ? null : newPackage(pkg);
    }

    /**
     * Adds the package to the device and starts fetching those of its files that are neither fetched
     * nor being fetched, on any network or, without {@code allowNonWifi}, on Wi-Fi only.
     */
    public synchronized void add(OfflinePackage offlinePackage, boolean allowNonWifi) throws OfflineTranslationException
    {
        load();
        packages.remove(offlinePackage);
        packages.add(offlinePackage);
        for (DownloadItem item : offlinePackage.items)
        {
            if (item.status != Status.DOWNLOADED && item.status != Status.INPROGRESS)
            {
                queue.enqueue(item, serverUrl() + "/files/" + item.key, allowNonWifi);
            }
        }
        refreshDownload(offlinePackage);
        save();
    }

    /** Reads the profile and the packages again, then hands the callback the packages. */
    public void refresh(final Callback callback, boolean reload)
    {
        if (reload)
        {
            OfflineCache.getInstance(context).clear();
            loaded = false;
        }
        new BaseTask()
        {
            protected Object doInBackground(Object[] params)
            {
                try
                {
                    load();
                }
                catch (OfflineTranslationException e)
                {
                    return e;
                }
                return getPackages();
            }

            protected void onPostExecute(Object result)
            {
                if (callback != null)
                {
                    callback.onResult(result);
                }
            }
        }.start();
    }

    public Collection getDownloadItems(OfflinePackage offlinePackage)
    {
        return offlinePackage.items;
    }

    public StorageInfo getStorageInfo()
    {
        return storageInfo;
    }

    public OfflineQueue getPackageStore()
    {
        return queue;
    }

    /** The size of the file still to fetch, as the profile gives it. */
    public Long getSize(DownloadItem item)
    {
        return item.size;
    }

    /**
     * Brings the package's status up to its files': fetched when all are, and an error when one
     * failed. Files held to Wi-Fi start once the device is on Wi-Fi.
     */
    public void refreshDownload(OfflinePackage offlinePackage) throws OfflineTranslationException
    {
        if (offlinePackage.status == Status.ERROR || offlinePackage.status == Status.DOWNLOADED_POST_PROCESSED)
        {
            return;
        }
        boolean done = true;
        Status status = Status.DOWNLOAD_NOT_STARTED;
        for (DownloadItem item : offlinePackage.items)
        {
            if (item.status == Status.PAUSED && queue.onWifi())
            {
                queue.enqueue(item, serverUrl() + "/files/" + item.key, true);
            }
            done &= item.status == Status.DOWNLOADED;
            if (item.status == Status.ERROR)
            {
                offlinePackage.status = Status.ERROR;
                offlinePackage.errorMessage = new OfflineTranslationException(OfflineTranslationException.NETWORK, item.key, null).getErrorMessage(context);
                return;
            }
            if (item.status == Status.INPROGRESS || item.status == Status.PAUSED && status != Status.INPROGRESS)
            {
                status = item.status;
            }
        }
        offlinePackage.status = done ? Status.DOWNLOADED_POST_PROCESSED : status;
    }

    /** Keeps the ids of the added packages. */
    public synchronized void save() throws OfflineTranslationException
    {
        Set<String> ids = new HashSet<String>();
        for (OfflinePackage offlinePackage : packages)
        {
            ids.add(offlinePackage.id);
        }
        preferences().edit().putStringSet("offline_packages", ids).commit();
    }

    /** Stops fetching the package and removes its files from the device. */
    public synchronized void delete(OfflinePackage offlinePackage) throws OfflineTranslationException
    {
        int index = packages.indexOf(offlinePackage);
        OfflinePackage added = index >= 0 ? packages.remove(index) : offlinePackage;
        queue.cancel(added.items);
        for (DownloadItem item : added.items)
        {
            File file = new File(item.path);
            if (file.exists() && !file.delete())
            {
                throw new OfflineTranslationException(OfflineTranslationException.STORAGE, "Cannot remove " + item.key, null);
            }
            item.downloaded = 0;
            item.status = Status.DOWNLOAD_NOT_STARTED;
        }
        added.status = Status.AVAILABLE;
        save();
    }
}
