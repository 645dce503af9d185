package ir.syvelio.mytools.libraries.translate.languages;

import java.io.Serializable;

/**
 * A language: its code (the short name, such as "fr") and the name shown for it.
 */
public class Language implements Serializable, Comparable<Language>
{

    private static final long serialVersionUID = 1L;

    private final String shortName;
    private final String longName;

    public Language(String shortName, String longName)
    {
        this.shortName = shortName;
        this.longName = longName;
    }

    public String getShortName()
    {
        return shortName;
    }

    public String getLongName()
    {
        return longName;
    }

    /** Languages sort by the name shown. */
    public int compareTo(Language other)
    {
        // Ignoring case, two languages with different codes but one name compare as 0 while not
        // being equal.
        return longName.compareToIgnoreCase(other.longName);
    }

    public boolean equals(Object obj)
    {
        // Only the code counts, so the name shown plays no part in equality or the hash.
        return obj instanceof Language && shortName.equals(((Language) obj).shortName);
    }

    public int hashCode()
    {
        return shortName.hashCode();
    }

    public String toString()
    {
        return longName;
    }
}
