package ir.syvelio.mytools.libraries.translate.core;

import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;

import java.util.Objects;

/**
 * A translation as history and the phrasebook keep it: the two languages, the input and the
 * service's output. Two entries are equal when their languages and input are.
 */
public class Entry
{

    private final String fromLanguage;
    private final String toLanguage;
    private final String inputText;
    private final String outputText;
    public boolean isFavorite;

    public Entry(Language from, Language to, String input, String output)
    {
        // A null language is kept as a null short name.
        fromLanguage = from == null ? null : from.getShortName();
        toLanguage = to == null ? null : to.getShortName();
        inputText = input;
        outputText = output;
    }

    /** An entry of no translation, for the rows of a list that hold none. */
    public static Entry getNullHistoryEntry()
    {
        // All fields are null. Such entries equal one another, since equals compares nulls as
        // equal.
        return new Entry(null, null, null, null);
    }

    public String getInputText()
    {
        return inputText;
    }

    /** The output as the service gave it. */
    public String getOutputText()
    {
        return outputText;
    }

    /** The translated text alone. */
    public String getTranslation()
    {
        // A null output gives "", because TranslationResult reads null as "".
        return new TranslationResult(outputText).getPart(0);
    }

    public String getFromLanguageShortName()
    {
        return fromLanguage;
    }

    public String getToLanguageShortName()
    {
        return toLanguage;
    }

    public Language getFromLanguage(LanguageList languages)
    {
        // Null when the list has no language of this code.
        return languages.findByShortName(fromLanguage);
    }

    public Language getToLanguage(LanguageList languages)
    {
        return languages.findByShortName(toLanguage);
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof Entry))
        {
            return false;
        }
        Entry other = (Entry) obj;
        // Output and isFavorite are left out, so the same input translated again is the same entry
        // whatever the output.
        return Objects.equals(fromLanguage, other.fromLanguage) && Objects.equals(toLanguage, other.toLanguage)
                && Objects.equals(inputText, other.inputText);
    }

    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal entries hash alike.
        return Objects.hash(fromLanguage, toLanguage, inputText);
    }
}
