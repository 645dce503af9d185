package ir.syvelio.mytools.libraries.translate.storage;

/**
 * Translations saved from the inputs, such as the camera's, for use offline.
 */
public final class EntryStore extends EntryTable
{

    /**
     * Listed in Database.TABLES, so the table is created with the others.
     */
    static final String TABLE = "entries";
    /**
     * The one shared instance; the constructor is private.
     */
    private static final EntryStore instance = new EntryStore();

    private EntryStore()
    {
        super(TABLE);
    }

    public static EntryStore getInstance()
    {
        return instance;
    }
}
