package ir.syvelio.mytools.libraries.translate.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads and fetches files; a failure leaves a result that shows it rather than an exception.
 */
public final class IoUtils
{

    private IoUtils()
    {
    }

    /** The stream's text as UTF-8, closing it; "" when it can't be read. */
    public static String readString(InputStream in)
    {
        // The caller's stream is closed even when reading fails.
        try (InputStream stream = in)
        {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            stream.transferTo(text);
            return text.toString(StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            // An empty stream also gives "", so callers cannot tell a failure from an empty file.
            return "";
        }
    }

    /**
     * Fetches the URL into the file, holding the lock meanwhile; the file is there only when it
     * was fetched whole.
     */
    public static boolean download(String url, File file, Object lock)
    {
        synchronized (lock)
        {
            // The data goes to a ".part" file, which is renamed only when complete, so the target
            // path never holds half a download.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part))
            {
                in.transferTo(out);
            }
            catch (IOException e)
            {
                // A failed fetch removes the partial file.
                part.delete();
                return false;
            }
            // renameTo reports failure by returning false, not by throwing.
            return part.renameTo(file);
        }
    }
}
