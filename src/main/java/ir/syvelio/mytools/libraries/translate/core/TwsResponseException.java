package ir.syvelio.mytools.libraries.translate.core;

/**
 * The translation service did not answer with a translation.
 */
public class TwsResponseException extends Exception
{

    private final int errorCode;

    public TwsResponseException(int errorCode, String message)
    {
        super(message);
        // An HTTP status such as 500, or -1 when Translator's request failed with an IOException.
        this.errorCode = errorCode;
    }

    /** The service's error code, or -1 when the service could not be reached. */
    public int getErrorCode()
    {
        return errorCode;
    }
}
