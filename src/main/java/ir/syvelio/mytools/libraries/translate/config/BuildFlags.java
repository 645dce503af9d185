package ir.syvelio.mytools.libraries.translate.config;

/**
 * Features this build has.
 */
public final class BuildFlags
{

    /** Speech input through the recognizer service. */
    public static boolean s3Enabled = true;

    /**
     * The class only holds flags, so it has no instances.
     */
    private BuildFlags()
    {
    }
}
