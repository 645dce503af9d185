package ir.syvelio.mytools.libraries.translate.offline;

import android.os.StatFs;

import java.io.File;

/**
 * The storage the offline packages are kept in.
 */
public final class StorageInfo
{

    final File directory;

    StorageInfo(File directory)
    {
        this.directory = directory;
    }

    /** Bytes free for the packages, or -1 when the storage can't be used. */
    public long getAvailableSpace() throws OfflineTranslationException
    {
        // Creates the directory when it is missing; -1 only when that fails.
        if (!directory.isDirectory() && !directory.mkdirs())
        {
            return -1;
        }
        return new StatFs(directory.getPath()).getAvailableBytes();
    }

    /** The size of the file, or -1 when there is none. */
    public long getFileSize(String path)
    {
        File file = new File(path);
        // A directory at the path also gives -1.
        return file.isFile() ? file.length() : -1;
    }
}
