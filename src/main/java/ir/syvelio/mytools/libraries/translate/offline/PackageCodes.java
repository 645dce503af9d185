package ir.syvelio.mytools.libraries.translate.offline;

/**
 * The offline package of each language.
 */
public final class PackageCodes
{

    private PackageCodes()
    {
    }

    /** The package that holds the language: it is named by the language's code. */
    public static String forLanguage(String languageCode)
    {
        // Matches OfflinePackage, whose code is its id.
        return languageCode;
    }
}
