/*
 * One shared instance, made when the class loads, serves the "phrasebook" table; callers reach it
 * only through getInstance.
 */
package ir.syvelio.mytools.libraries.translate.storage;

/**
 * The phrasebook: the entries starred as favourites.
 */
public final class PhrasebookStore extends EntryTable
{

    static final String TABLE = "phrasebook";
    private static final PhrasebookStore instance = new PhrasebookStore();

    private PhrasebookStore()
    {
        super(TABLE);
    }

    public static PhrasebookStore getInstance()
    {
        return instance;
    }
}
