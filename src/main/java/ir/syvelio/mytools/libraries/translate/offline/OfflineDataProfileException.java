package ir.syvelio.mytools.libraries.translate.offline;

/**
 * The package server's profile is not one this app reads.
 */
public class OfflineDataProfileException extends OfflineTranslationException
{

    public OfflineDataProfileException(String message)
    {
        this(message, null);
    }

    public OfflineDataProfileException(String message, Throwable cause)
    {
        // Always carries the PROFILE code, so callers can tell it from a network failure.
        super(PROFILE, message, cause);
    }
}
