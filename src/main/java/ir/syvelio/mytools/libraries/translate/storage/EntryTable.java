/*
 * Keeps every entry table in one shared SQLite database file, opened through a single static
 * helper, while each EntryTable instance carries only its table name. open builds or reuses that
 * helper and wraps the writable database in a Connection, which does all reads and writes; query
 * and add open a fresh Connection on each call. Ordering rests on the AUTOINCREMENT _id: a
 * replaced entry gets a new, larger id, and every select sorts by _id descending.
 */
package ir.syvelio.mytools.libraries.translate.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.languages.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of entries in the app's database: the history, the saved entries and the phrasebook
 * have one each. An entry is kept once for its languages and input; adding it again replaces it
 * and makes it the newest. Lists come newest first.
 */
public class EntryTable
{

    /**
     * Read back by position in select: 0 and 1 are the language codes, 2 the input, 3 the output.
     */
    private static final String[] COLUMNS = {"from_lang", "to_lang", "input", "output"};
    /**
     * Matches the table's UNIQUE columns, so it picks out at most one row; it is bound to the
     * three values keyOf gives, in that order.
     */
    private static final String KEY = "from_lang = ? AND to_lang = ? AND input = ?";

    /**
     * Shared by all tables and all instances and guarded by the class lock in open; it is rebuilt
     * when a different application context arrives.
     */
    private static Database database;

    private final String table;

    EntryTable(String table)
    {
        this.table = table;
    }

    public Connection open(Context context)
    {
        synchronized (EntryTable.class)
        {
            // Comparing application contexts keeps one helper per application, and the helper is
            // given the application context rather than the caller's.
            if (database == null || database.context != context.getApplicationContext())
            {
                database = new Database(context.getApplicationContext());
            }
        }
        // getWritableDatabase runs outside the lock; when the file does not exist yet it creates
        // it and its tables through onCreate.
        return new Connection(database.getWritableDatabase(), table);
    }

    /** Entries whose input begins with {@code text}, at most {@code limit}. */
    public List<Entry> query(Context context, int limit, String text)
    {
        return open(context).query(limit, text);
    }

    public void add(Context context, Entry entry)
    {
        open(context).add(entry);
    }

    /** The table on the open database. */
    public static final class Connection
    {

        private final SQLiteDatabase db;
        private final String table;

        Connection(SQLiteDatabase db, String table)
        {
            this.db = db;
            this.table = table;
        }

        public void add(Entry entry)
        {
            ContentValues values = new ContentValues();
            values.put("from_lang", entry.getFromLanguageShortName());
            values.put("to_lang", entry.getToLanguageShortName());
            values.put("input", entry.getInputText());
            values.put("output", entry.getOutputText());
            // With CONFLICT_REPLACE, a row with the same languages and input is deleted and the
            // new one is inserted with a fresh _id, so re-adding "hello" en to fr updates its
            // output and moves it to the top of every list.
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        /** The stored entry of the entry's languages and input, or null. */
        public Entry find(Entry key)
        {
            // The limit "1" stops at the first row; the UNIQUE key allows no more anyway.
            List<Entry> found = select(KEY, keyOf(key), "1");
            return found.isEmpty() ? null : found.get(0);
        }

        public boolean contains(Entry key)
        {
            return find(key) != null;
        }

        public void remove(Entry key)
        {
            db.delete(table, KEY, keyOf(key));
        }

        public void clear()
        {
            db.delete(table, null, null);
        }

        public List<Entry> getAll()
        {
            return select(null, null, null);
        }

        /** Entries whose input begins with {@code text}, at most {@code limit}. */
        public List<Entry> query(int limit, String text)
        {
            // Backslash is declared as the escape so that % and _ in the user's text match
            // literally: "50%" becomes the pattern "50\%%", which matches inputs starting with
            // "50%". SQLite's LIKE ignores ASCII case, so "Hel" also finds "hello".
            return select("input LIKE ? ESCAPE '\\'", new String[] {escape(text) + "%"}, String.valueOf(limit));
        }

        /** Entries whose input or output holds {@code text}. */
        public List<Entry> search(String text)
        {
            String pattern = "%" + escape(text) + "%";
            // Same escaping, wrapped in % on both sides; the one pattern is bound twice, once per
            // placeholder, and no limit is set.
            return select("input LIKE ? ESCAPE '\\' OR output LIKE ? ESCAPE '\\'", new String[] {pattern, pattern}, null);
        }

        private List<Entry> select(String where, String[] args, String limit)
        {
            List<Entry> entries = new ArrayList<Entry>();
            // Sorting by _id descending gives newest first, and the cursor is closed even if
            // building an entry throws; a null where or limit selects every row.
            try (Cursor cursor = db.query(table, COLUMNS, where, args, null, null, "_id DESC", limit))
            {
                while (cursor.moveToNext())
                {
                    // Only the codes are stored, so each Language receives its code in both of its
                    // arguments.
                    entries.add(new Entry(new Language(cursor.getString(0), cursor.getString(0)),
                            new Language(cursor.getString(1), cursor.getString(1)), cursor.getString(2), cursor.getString(3)));
                }
            }
            return entries;
        }

        private static String[] keyOf(Entry entry)
        {
            return new String[] {entry.getFromLanguageShortName(), entry.getToLanguageShortName(), entry.getInputText()};
        }

        private static String escape(String text)
        {
            // Backslashes are escaped first; escaping them last would double the backslashes just
            // put before % and _.
            return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        }
    }

    /** The app's database of entry tables. */
    private static final class Database extends SQLiteOpenHelper
    {

        /**
         * All three tables are created together, so the first open from any table prepares the
         * others too.
         */
        private static final String[] TABLES = {HistoryStore.TABLE, EntryStore.TABLE, PhrasebookStore.TABLE};

        final Context context;

        Database(Context context)
        {
            super(context, "entries.db", null, 1);
            this.context = context;
        }

        public void onCreate(SQLiteDatabase db)
        {
            for (String table : TABLES)
            {
                // Every table has the same shape; the UNIQUE constraint is what add's replacement
                // and find's single row depend on.
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, from_lang TEXT, to_lang TEXT,"
                        + " input TEXT, output TEXT, UNIQUE (from_lang, to_lang, input))");
            }
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        }
    }
}
