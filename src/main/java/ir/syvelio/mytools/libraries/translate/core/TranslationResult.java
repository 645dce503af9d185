package ir.syvelio.mytools.libraries.translate.core;

/**
 * The translation service's reply: parts separated by tabs. Part 0 is the translation, 1 the
 * language the service detected, 2 the dictionary (a line a meaning) and 3 the input as the
 * service read it, which the input card shows.
 */
public class TranslationResult
{

    private final String output;
    private final String[] parts;
    public String detectedLanguage;

    public TranslationResult(String output)
    {
        // Null becomes "", so parts is never empty and part 0 is "".
        this.output = output == null ? "" : output;
        // A limit of -1 keeps trailing empty parts, so "a\t\t" gives three parts.
        parts = this.output.split("\t", -1);
        detectedLanguage = getPart(1);
    }

    public TranslationResult(Entry entry)
    {
        this(entry.getOutputText());
    }

    /** Part n, or "" when the reply has none. */
    public String getPart(int n)
    {
        // A negative n throws.
        return n < parts.length ? parts[n] : "";
    }

    /** The reply as the service gave it, as history stores it. */
    public String toString()
    {
        return output;
    }
}
