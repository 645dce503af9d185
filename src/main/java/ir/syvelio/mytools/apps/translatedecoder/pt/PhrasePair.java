package ir.syvelio.mytools.apps.translatedecoder.pt;

/**
 * A source phrase's translation: the target word ids, the ids of its dictionary words (null when
 * it has none) and its cost, lower being better.
 */
public final class PhrasePair
{

    private final int[] targetWords;
    private final int[] dictionary;
    private final double cost;

    /**
     * The arrays are kept as given, and the accessors hand them out unchanged, so changing one
     * changes the pair.
     */
    PhrasePair(int[] targetWords, int[] dictionary, double cost)
    {
        this.targetWords = targetWords;
        this.dictionary = dictionary;
        this.cost = cost;
    }

    public int[] tgtWords()
    {
        return targetWords;
    }

    public int[] dictInfo()
    {
        return dictionary;
    }

    public double cost()
    {
        return cost;
    }
}
