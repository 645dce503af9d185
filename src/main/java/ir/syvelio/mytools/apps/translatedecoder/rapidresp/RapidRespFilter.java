package ir.syvelio.mytools.apps.translatedecoder.rapidresp;

import ir.syvelio.mytools.apps.translatedecoder.pt.PhrasePair;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rapid response: translations found wrong since the package was made, a line each, source ids
 * and target ids separated by "|".
 */
public final class RapidRespFilter
{

    private final Set<String> wrong = new HashSet<String>();

    public RapidRespFilter(File file) throws IOException
    {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        {
            if (line.contains("|"))
            {
                // Only trimmed whole lines are kept, so a line must match exactly what join
                // builds, e.g. "5 7|9", with no spaces around "|".
                wrong.add(line.trim());
            }
        }
    }

    /**
     * The pairs of the source words with the wrong translations removed or, without
     * {@code remove}, moved last.
     */
    public List filter(int[] words, boolean remove, List pairs)
    {
        List<PhrasePair> right = new ArrayList<PhrasePair>();
        List<PhrasePair> found = new ArrayList<PhrasePair>();
        // The list is raw, and every element must be a PhrasePair or the cast throws
        // ClassCastException.
        for (Object pair : pairs)
        {
            // Source ids {5, 7} and target ids {9} are looked up as "5 7|9".
            boolean isWrong = wrong.contains(join(words) + "|" + join(((PhrasePair) pair).tgtWords()));
            (isWrong ? found : right).add((PhrasePair) pair);
        }
        if (!remove)
        {
            // Wrong pairs go after the right ones, and each group keeps its order from the input.
            right.addAll(found);
        }
        return right;
    }

    private static String join(int[] ids)
    {
        return String.join(" ", Arrays.stream(ids).mapToObj(String::valueOf).toArray(String[]::new));
    }
}
