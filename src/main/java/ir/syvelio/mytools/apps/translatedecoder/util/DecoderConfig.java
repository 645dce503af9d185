package ir.syvelio.mytools.apps.translatedecoder.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * An offline package's settings, "name=value" lines: {@code target}, the language it translates
 * into, and {@code detokenize}, whether its translations are joined up as text.
 */
public final class DecoderConfig
{

    private final Properties properties = new Properties();

    public DecoderConfig(File file) throws IOException
    {
        // FileReader reads in the platform's default charset. Properties also accepts ":" as the
        // separator and "#" comments.
        try (Reader reader = new FileReader(file))
        {
            properties.load(reader);
        }
    }

    public boolean shouldDetokenize()
    {
        // False when the setting is missing or anything other than "true" (in any case).
        return Boolean.parseBoolean(properties.getProperty("detokenize"));
    }

    public String getTargetLanguage()
    {
        // Null when the package sets no target.
        return properties.getProperty("target");
    }
}
