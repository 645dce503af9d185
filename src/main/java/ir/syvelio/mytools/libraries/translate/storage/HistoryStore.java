package ir.syvelio.mytools.libraries.translate.storage;

/**
 * The translations made online, the newest first.
 */
public class HistoryStore extends EntryTable
{

    static final String TABLE = "history";

    /**
     * Public, unlike the other stores; every instance uses the same shared database.
     */
    public HistoryStore()
    {
        super(TABLE);
    }
}
