/*
 * Searches the phrasebook for the query in doInBackground, then replaces the view's phrase list
 * with the matching entries. If asked, it also tells the view whether the result was empty.
 */
package ir.syvelio.mytools.apps.translate.widget;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.core.PhrasebookMode;
import ir.syvelio.mytools.libraries.translate.storage.PhrasebookStore;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

import java.util.Iterator;
import java.util.List;

final class PhrasebookLoadTask extends BaseTask {
    final PhrasebookView view;
    final String query;
    final boolean notifyEmpty;

    PhrasebookLoadTask(PhrasebookView phrasebookview, String s, boolean flag)
    {
        super();
        view = phrasebookview;
        query = s;
        notifyEmpty = flag;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        // In phrasebook mode 1, the store is queried with Integer.MAX_VALUE as the second
        // argument. Any other mode opens the store and runs a search.
        if(PhrasebookMode.get(view.getContext()) == 1)
            return PhrasebookStore.getInstance().query(view.getContext(), 0x7fffffff, query);
        else
            return PhrasebookStore.getInstance().open(view.getContext()).search(query);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        List list = (List)obj;
        // Clearing first makes the result replace the list instead of adding to it. An empty
        // result leaves the list empty.
        view.phraseAdapter.clear();
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            Entry entry = (Entry)iterator.next();
            view.phraseAdapter.add(entry);
        }
        if(notifyEmpty)
            view.setEmpty(list.isEmpty());
    }
}
