/*
 * Loads the language list once per process from a raw resource and caches it in the singleton, so
 * later calls return the same list. Each line is split on tabs into a code and a name.
 */
package ir.syvelio.mytools.libraries.translate.languages;

import android.content.Context;

import ir.syvelio.offline_translator.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the language list once from res/raw/languages: a line a language, its code and its name
 * separated by a tab.
 */
public final class LanguageListProvider
{

    private static final LanguageListProvider instance = new LanguageListProvider();

    private LanguageList languages;

    public static LanguageListProvider getInstance()
    {
        return instance;
    }

    public synchronized LanguageList getLanguages(Context context, Locale locale)
    {
        // The method is synchronized, so concurrent first calls read the resource only once.
        if (languages == null)
        {
            List<Language> list = new ArrayList<Language>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.languages), StandardCharsets.UTF_8)))
            {
                for (String line; (line = reader.readLine()) != null; )
                {
                    String[] fields = line.split("\t");
                    // Lines without exactly two fields, such as blank lines or lines with an extra
                    // tab, are skipped; "fr\tFrench" becomes Language("fr", "French").
                    if (fields.length == 2)
                    {
                        list.add(new Language(fields[0], fields[1]));
                    }
                }
            }
            catch (IOException e)
            {
                // A read failure is unchecked and leaves languages null, so the next call tries
                // again.
                throw new IllegalStateException("Cannot read the language list", e);
            }
            languages = new LanguageList(list);
        }
        return languages;
    }
}
