package ir.syvelio.mytools.libraries.translate.languages;

/**
 * Language codes as other services name them.
 */
public final class LanguageCodes
{

    private LanguageCodes()
    {
    }

    /** The code the text recognizer takes: the language alone, or the script for Chinese. */
    public static String toOcrCode(String shortName)
    {
        // Chinese maps to its script: "zh-CN" gives "zh-Hans".
        if (shortName.equals("zh-CN"))
        {
            return "zh-Hans";
        }
        if (shortName.equals("zh-TW"))
        {
            return "zh-Hant";
        }
        // Anything else keeps the part before the first dash: "pt-BR" gives "pt", and "fr" is
        // unchanged.
        int dash = shortName.indexOf('-');
        return dash < 0 ? shortName : shortName.substring(0, dash);
    }
}
