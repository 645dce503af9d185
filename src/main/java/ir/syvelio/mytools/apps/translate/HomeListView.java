package ir.syvelio.mytools.apps.translate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.storage.EntryTable;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;

/**
 * The history on the home screen: a tap shows a row's translation again, a swipe removes it.
 * Row 0 is the top view, row 1 the header view when there is one.
 */
public class HomeListView extends ListView
{

    /** Told where the list's top now is. */
    public interface TopListener
    {
        void onTopChanged(int top);
    }

    final HistoryListAdapter adapter;
    final View topView;
    View headerView;
    int topOffset;
    /**
     * A listener that does nothing, so the list can report its top without checking for null.
     */
    TopListener topListener = new TopListener()
    {
        public void onTopChanged(int top)
        {
        }
    };

    public HomeListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        topView = new View(context);
        // This view is passed in both of the listener's roles.
        adapter = new HistoryListAdapter(context, new HomeListScrollListener(this, this), topView);
        setAdapter(adapter);
    }

    /** Reads the history again. */
    public void load()
    {
        new HistoryLoadTask(this).start();
    }

    /** Removes the rows at the positions, and their entries from the history. */
    void removeItems(int[] positions)
    {
        EntryTable.Connection history = new HistoryStore().open(getContext());
        // Every entry is looked up before any is removed. Each removal shifts the rows after it,
        // so later positions would name the wrong entries.
        Entry[] entries = new Entry[positions.length];
        for (int i = 0; i < positions.length; i++)
        {
            entries[i] = adapter.getItem(positions[i]);
        }
        for (Entry entry : entries)
        {
            // The entry leaves both the stored history and the adapter.
            history.remove(entry);
            adapter.removeEntry(entry);
        }
    }
}
