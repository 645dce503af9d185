package ir.syvelio.mytools.libraries.translate.speech;

import android.content.Context;

import ir.syvelio.offline_translator.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

/**
 * The dialects speech input takes, from res/raw/speech_languages: the first line holds each
 * language's usual dialect, the second the other dialects, codes separated by spaces.
 */
public final class SpeechLanguages
{

    public final Collection<String> languageCodes;
    public final Collection<String> extraLanguageCodes;

    public SpeechLanguages(Context context)
    {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.speech_languages), StandardCharsets.UTF_8)))
        {
            // Each line is split on single spaces, and the lists are fixed-size views of the
            // arrays, so add and remove throw.
            languageCodes = Arrays.asList(reader.readLine().trim().split(" "));
            extraLanguageCodes = Arrays.asList(reader.readLine().trim().split(" "));
        }
        catch (IOException e)
        {
            // Rethrown unchecked, so the constructor declares no exception.
            throw new IllegalStateException("Cannot read the speech languages", e);
        }
    }
}
