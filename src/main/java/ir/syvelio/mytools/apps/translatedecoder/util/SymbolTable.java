package ir.syvelio.mytools.apps.translatedecoder.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The words of an offline package, by id: the file holds a word a line, the first line id 0.
 */
public final class SymbolTable
{

    private final List<String> words;

    public SymbolTable(File file) throws IOException
    {
        // A word's id is its line index, so the order of the file's lines must not change.
        words = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    /** The words of the ids, separated by spaces. */
    public String getWords(int[] ids)
    {
        StringBuilder text = new StringBuilder();
        for (int id : ids)
        {
            // An id outside the file's lines throws IndexOutOfBoundsException. No ids gives "".
            text.append(text.length() > 0 ? " " : "").append(words.get(id));
        }
        return text.toString();
    }
}
