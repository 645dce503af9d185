/*
 * Models one offline language package as a set of file items plus a package status, error text and
 * an active flag. OfflineRepository builds and updates instances, and OfflineQueue sets item
 * statuses and byte counts while it fetches, so the totals here track live progress. Identity is
 * the id alone, so a copy rebuilt from the profile equals the one already tracked in lists.
 */
package ir.syvelio.mytools.libraries.translate.offline;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * An offline language package: its files, and where their download stands.
 */
public final class OfflinePackage
{

    /**
     * The same values are used for packages and for their items; a package is set to
     * DOWNLOADED_POST_PROCESSED once every one of its items is DOWNLOADED.
     */
    public enum Status
    {
        DOWNLOADED,
        DOWNLOADED_POST_PROCESSED,
        INPROGRESS,
        PAUSED,
        ERROR,
        AVAILABLE,
        DOWNLOAD_NOT_STARTED
    }

    public final String id;
    /** The language the package is for. */
    public final String code;
    /** The shared package every pair needs; it is never deleted. */
    public final boolean builtIn;
    public final Set<DownloadItem> items = new LinkedHashSet<DownloadItem>();
    public Status status = Status.AVAILABLE;
    public String errorMessage;
    private boolean active = true;

    OfflinePackage(String id)
    {
        this.id = id;
        // The code is the id itself, so getDisplayName looks up the language by the package id.
        this.code = id;
        this.builtIn = ProfileManagerV2Profile.isSpecialPackageName(id);
    }

    /** An inactive package's files are no longer fetched. */
    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean accepts(DownloadItem item)
    {
        // DownloadItem defines no equals, so only the very same item object counts as contained.
        return active && items.contains(item);
    }

    /** Clears an error, so that the package can be fetched or removed again. */
    public void resetState()
    {
        errorMessage = null;
        active = true;
        for (DownloadItem item : items)
        {
            if (item.status == Status.ERROR)
            {
                item.status = Status.DOWNLOAD_NOT_STARTED;
            }
        }
        if (status == Status.ERROR)
        {
            status = Status.DOWNLOAD_NOT_STARTED;
        }
    }

    public boolean isDownloading()
    {
        // DOWNLOAD_NOT_STARTED and DOWNLOADED count as downloading too; only AVAILABLE, ERROR and
        // DOWNLOADED_POST_PROCESSED return false, and the adapter shows the update button just in
        // those cases.
        return status == Status.INPROGRESS || status == Status.PAUSED || status == Status.DOWNLOAD_NOT_STARTED
                || status == Status.DOWNLOADED;
    }

    public String getDisplayName(Context context)
    {
        Language language = LanguageListProvider.getInstance().getLanguages(context, Locale.getDefault()).findByShortName(code);
        // Falls back to the raw id when the language list has no entry for the code.
        return language == null ? id : language.getLongName();
    }

    public long getTotalSize()
    {
        long total = 0;
        for (DownloadItem item : items)
        {
            // Sizes come from the profile; for example, items of 100 and 250 bytes give 350.
            total += item.size;
        }
        return total;
    }

    public long getDownloadedSize()
    {
        long total = 0;
        for (DownloadItem item : items)
        {
            total += item.downloaded;
        }
        return total;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof OfflinePackage && id.equals(((OfflinePackage) obj).id);
    }

    public int hashCode()
    {
        return id.hashCode();
    }
}
