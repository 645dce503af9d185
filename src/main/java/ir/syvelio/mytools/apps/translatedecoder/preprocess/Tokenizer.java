package ir.syvelio.mytools.apps.translatedecoder.preprocess;

/**
 * Joins a translation's tokens, separated by spaces, back into text: no space before closing
 * punctuation (French keeps its space before "!", "?", ";" and ":") or after an opening bracket
 * and, for Chinese, Japanese, Korean and Thai, none between two of their characters.
 */
public final class Tokenizer
{

    private static final String CLOSING = ".,!?;:%)]}";
    private static final String OPENING = "([{";
    private static final String FULL_WIDTH = "\u3001\u3002\uff01\uff1f\uff0c";
    private static final String FRENCH_SPACED = "!?;:";

    public static String deTokenize(String language, String text)
    {
        return join(language, text, false);
    }

    public static String deTokenizeCjkt(String language, String text)
    {
        return join(language, text, true);
    }

    private static String join(String language, String text, boolean cjkt)
    {
        // Runs of spaces count as one separator. Blank text gives a single empty token and returns
        // "".
        String[] tokens = text.trim().split(" +");
        StringBuilder joined = new StringBuilder(tokens[0]);
        for (int i = 1; i < tokens.length; i++)
        {
            // A space depends only on the last character joined so far and the first character of
            // the next token.
            char before = joined.charAt(joined.length() - 1);
            char after = tokens[i].charAt(0);
            // In French, "!", "?", ";" and ":" keep their space: "fr" with "Oui !" stays as it is,
            // while "," still joins ("a ," gives "a,").
            boolean closing = (CLOSING + FULL_WIDTH).indexOf(after) >= 0 && !("fr".equals(language) && FRENCH_SPACED.indexOf(after) >= 0);
            // For example, "( a ) ." gives "(a).", and with cjkt "你 好" gives "你好", but "你 a" keeps
            // its space.
            boolean space = !closing && OPENING.indexOf(before) < 0 && !(cjkt && isCjkt(before) && isCjkt(after));
            joined.append(space ? " " : "").append(tokens[i]);
        }
        return joined.toString();
    }

    private static boolean isCjkt(char c)
    {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        // Full-width punctuation counts as CJKT so that no space is put before it or after it
        // between CJKT characters.
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL
                || script == Character.UnicodeScript.THAI || FULL_WIDTH.indexOf(c) >= 0;
    }
}
