package ir.syvelio.mytools.libraries.translate.offline;

/**
 * One file of a package: where it is on the server (its key) and on the device (its path), its
 * size, how much of it is fetched and its status.
 */
public final class DownloadItem
{

    public final String key;
    public final String path;
    /**
     * Bytes the profile gives; a fetch succeeds only when exactly this many bytes arrive.
     */
    public long size;
    /** Bytes fetched so far. */
    public volatile long downloaded;
    /**
     * Written by the queue's thread and read by others, hence volatile.
     */
    public volatile OfflinePackage.Status status = OfflinePackage.Status.DOWNLOAD_NOT_STARTED;
    /** The package the file belongs to. */
    public final OfflinePackage owner;
    /** Knows the size to fetch. */
    public final OfflineRepository sizeProvider;

    DownloadItem(OfflinePackage owner, OfflineRepository sizeProvider, String key, String path, long size)
    {
        this.owner = owner;
        this.sizeProvider = sizeProvider;
        this.key = key;
        this.path = path;
        this.size = size;
    }

    public void setSize(long size)
    {
        this.size = size;
    }
}
