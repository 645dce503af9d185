package ir.syvelio.mytools.libraries.translate.util;

/**
 * Text helpers.
 */
public final class StringUtil
{

    private StringUtil()
    {
    }

    /** The text without leading or trailing space, each run of white space made one space. */
    public static String clean(String text)
    {
        // Null gives "", so callers need no null check. "  a \n b " gives "a b".
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }
}
