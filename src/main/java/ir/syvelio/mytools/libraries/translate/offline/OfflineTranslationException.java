package ir.syvelio.mytools.libraries.translate.offline;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.StringResourceIds;

/**
 * An offline package could not be listed, fetched, stored or removed.
 */
public class OfflineTranslationException extends Exception
{

    /** The package server could not be reached or answered an error. */
    public static final int NETWORK = 1;
    /** The package server's profile could not be read. */
    public static final int PROFILE = 2;
    /** The package's files could not be stored or removed. */
    public static final int STORAGE = 3;

    /**
     * One of NETWORK, PROFILE or STORAGE.
     */
    private final int errorCode;

    public OfflineTranslationException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    /** What the user is told. */
    public String getErrorMessage(Context context)
    {
        // The message goes in parentheses; for a failed file refreshDownload passes its key.
        return context.getString(StringResourceIds.err_download_offline_language_failed) + " (" + getMessage() + ")";
    }
}
