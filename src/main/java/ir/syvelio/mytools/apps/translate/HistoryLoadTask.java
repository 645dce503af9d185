/*
 * Reads every stored history entry on a background thread and flags each one as a favorite when
 * the phrasebook contains it. On completion, it replaces the home list adapter's contents with the
 * result and the list's current header view.
 */
package ir.syvelio.mytools.apps.translate;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.mytools.libraries.translate.storage.PhrasebookStore;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Background task that loads the history entries.
 */
final class HistoryLoadTask extends BaseTask {

  final HomeListView homeList;

  HistoryLoadTask(HomeListView homeList) {
    this.homeList = homeList;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    // Open the phrasebook (the favourites) and the history.
    ArrayList<Entry> retrievedEntries = new ArrayList<>();
    var favoriteDao = PhrasebookStore.getInstance().open(
      homeList.getContext());

    // Get history entry including favorite state.
    List<Entry> historyEntries = new HistoryStore().open(homeList.getContext()).getAll();
    for (Entry entry : historyEntries) {
      // Cancelling partway through yields null, which onPostExecute treats as nothing to show, so
      // the adapter keeps its current entries.
      if (isCancelled()) {
        retrievedEntries = null;
        break;
      }
      entry.isFavorite = favoriteDao.contains(entry);
      retrievedEntries.add(entry);
    }

    return retrievedEntries;
  }

  @Override
  protected void onPostExecute(Object data) {
    List<Entry> results = (List<Entry>) data;
    if (results != null) {
      homeList.adapter.replaceEntries(results, homeList.headerView);
    }
  }
}
