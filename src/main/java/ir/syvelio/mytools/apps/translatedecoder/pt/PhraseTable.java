package ir.syvelio.mytools.apps.translatedecoder.pt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An offline package's phrase pairs, a line each: source ids, target ids, dictionary ids and cost,
 * separated by "|", the ids by spaces; no dictionary ids means the pair has no dictionary info.
 */
public final class PhraseTable
{

    private final Map<List<Integer>, List<PhrasePair>> pairs = new HashMap<List<Integer>, List<PhrasePair>>();

    public PhraseTable(File file) throws IOException
    {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        {
            // The -1 limit keeps trailing empty fields. Lines that do not have exactly four fields
            // are skipped.
            String[] fields = line.split("\\|", -1);
            if (fields.length == 4)
            {
                // An empty third field gives null, which is how PhrasePair marks a pair with no
                // dictionary info.
                int[] dictionary = fields[2].isEmpty() ? null : ids(fields[2]);
                // The source ids are keyed as a List because Java arrays hash by identity, while
                // lists compare by their contents.
                pairs.computeIfAbsent(key(ids(fields[0])), k -> new ArrayList<PhrasePair>())
                        .add(new PhrasePair(ids(fields[1]), dictionary, Double.parseDouble(fields[3])));
            }
        }
    }

    static int[] ids(String field)
    {
        // Ids must be separated by single spaces. Two spaces in a row leave an empty string, which
        // parseInt rejects.
        return Arrays.stream(field.trim().split(" ")).mapToInt(Integer::parseInt).toArray();
    }

    static List<Integer> key(int[] ids)
    {
        // Stream.toList gives an unmodifiable list, so a key cannot change after it is stored in
        // the map.
        return Arrays.stream(ids).boxed().toList();
    }

    /** The pairs whose source is exactly the words, cheapest first; empty when there are none. */
    public List getPhrases(int[] words)
    {
        // Copied so that sorting never reorders the table's stored list. Unknown source words give
        // an empty list.
        List<PhrasePair> found = new ArrayList<PhrasePair>(pairs.getOrDefault(key(words), new ArrayList<PhrasePair>()));
        // List.sort is stable, so pairs of equal cost keep the order they had in the file.
        found.sort((first, second) -> Double.compare(first.cost(), second.cost()));
        return found;
    }
}
