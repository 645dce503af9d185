/*
 * Feeds the home history list: position 0 is always a blank entry drawn as the supplied top view,
 * position 1 is a header entry while a header view is set, and later positions are history cards.
 * Entries enter through insertEntry, which assigns ids from idMap. replaceEntries, removeEntry and
 * resetHeader refresh the cached positions that getView uses to pick each card's background.
 * Clicking a card posts its translation on the MessageBus.
 */
package ir.syvelio.mytools.apps.translate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.syvelio.common.collect.Maps;
import ir.syvelio.mytools.apps.translate.cards.CardBackgrounds;
import ir.syvelio.mytools.apps.translate.ui.FontLoader;
import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * This class is the adapter for the history list.
 */
public final class HistoryListAdapter extends ArrayAdapter<Entry> implements OnClickListener {

  private static final Entry blankEntry = Entry.getNullHistoryEntry();
  /**
   * Occupies position 1 whenever a header view is set; removed again by resetHeader or clear.
   */
  private static final Entry headerEntry = Entry.getNullHistoryEntry();

  private final OnTouchListener touchListener;
  private final HashMap<Entry, Integer> idMap = Maps.newHashMap();
  private final View topView;
  private View headerView;
  private boolean hasHeader;
  /**
   * Reset to 4 on each clear; after replaceEntries with a header, the blank entry has id 4, the
   * header 1 (forced after its insert took 5), and history entries 6 onward.
   */
  private int nextId = 4;
  /**
   * Set by updatePositions: the last index, the number of leading fixed rows (1 or 2), and whether
   * exactly one history card follows them.
   */
  private int lastPosition;
  private int fixedCount;
  private boolean isLastItem;

  @Override
  public void add(Entry entry) {
    insertEntry(entry);
  }

  @Override
  public void remove(Entry entry) {
    removeEntry(entry);
  }

  public HistoryListAdapter(Context context, OnTouchListener touchListener, View topView) {
    super(context, LayoutRes.card_history_item);
    this.touchListener = touchListener;
    this.topView = topView;
    insertEntry(blankEntry);
  }

  private void insertEntry(Entry entry) {
    idMap.put(entry, nextId++);
    super.add(entry);
  }

  /**
   * Restarts ids at 4 and puts the blank entry back, so position 0 survives a clear; the header
   * entry goes with the others.
   */
  @Override
  public void clear() {
    super.clear();
    nextId = 4;
    idMap.clear();
    hasHeader = false;
    insertEntry(blankEntry);
  }

  public void resetHeader() {
    headerView = null;
    hasHeader = false;
    removeEntry(headerEntry);
  }

  public void removeEntry(Entry entry) {
    super.remove(entry);
    updatePositions();
  }
  /**
   * Example: a header plus one card gives three items, so lastPosition is 2 and fixedCount is 2,
   * which makes isLastItem true and gives the single card the FULL background.
   */
  private void updatePositions() {
    lastPosition = getCount() - 1;
    fixedCount = hasHeader ? 2 : 1;
    isLastItem = lastPosition == fixedCount;
  }

  public void replaceEntries(List<Entry> newEntries, View newHeaderView) {
    clear();
    // With a null header view, hasHeader stays false from the clear above, so history cards start
    // at position 1.
    if (newHeaderView != null) {
      headerView = newHeaderView;
      hasHeader = headerView != null;
      insertEntry(headerEntry);
      idMap.put(headerEntry, 1);
    }
    for (Entry entry : newEntries) {
      insertEntry(entry);
    }
    updatePositions();
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public long getItemId(int position) {
    // Ids belong to entries, not positions, so a row keeps its id while the rows around it shift.
    return idMap.get(getItem(position));
  }

  @Override
  public View getView(int position, View oldView, ViewGroup parent) {
    if (position == 0) {
      return topView;
    }
    if (hasHeader && (position == 1)) {
      return headerView;
    }
    View view;
    HistoryItemHolder holder;
    if (oldView == null) {
      view = View.inflate(getContext(), LayoutRes.card_history_item, null);
      holder = new HistoryItemHolder(view);
      // Without a touch listener, rows get no click listener either, so onClick never runs for
      // them.
      if (touchListener != null) {
        view.setOnTouchListener(touchListener);
        view.setOnClickListener(this);
      }
      view.setTag(holder);
    } else {
      view = oldView;
      holder = (HistoryItemHolder) view.getTag();
    }

    // Add item data to holder.
    holder.entry = getItem(position);
    holder.inputText.setText(holder.entry.getInputText());
    holder.translationText.setText(holder.entry.getTranslation());
    holder.translationText.setTypeface(FontLoader.loadCachedTypeface(holder.entry.getToLanguageShortName()));
    holder.starButton.setEntry(holder.entry);

    // Set position on background holder.
    int bg = isLastItem ? CardBackgrounds.FULL
      : (position == fixedCount ? CardBackgrounds.TOP
      : (position == lastPosition ? CardBackgrounds.BOTTOM
      : CardBackgrounds.MIDDLE));
    CardBackgrounds.apply(holder.cardBackground, bg);
    return view;
  }

  @Override
  public void onClick(View view) {
    HistoryItemHolder holder = (HistoryItemHolder) view.getTag();
    if ((holder != null) && (holder.entry != null)) {
      Entry entry = holder.entry;
      Analytics.getInstance().logEvent(Event.HISTORY_VIEW_ITEM_EXPANSIONS, null, null);
      // The stored languages are resolved against the language list for the device's default
      // locale.
      LanguageList defaultLanguage = LanguageListProvider.getInstance().getLanguages(getContext(),
        Locale.getDefault());
      Bundle inputBundle = BundleFactory.forTranslation(entry.getInputText(),
        entry.getFromLanguage(defaultLanguage),
        entry.getToLanguage(defaultLanguage),
        null);
      inputBundle.putString("output", entry.getOutputText());
      MessageBus.postMessage(3, inputBundle);
    }
  }

  @Override
  public int getViewTypeCount() {
    return 3;
  }

  /**
   * Keeps the top view (type 0), the header (type 1) and cards (type 2) in separate recycle pools,
   * so an oldView that getView receives for a card carries a HistoryItemHolder tag; without a
   * header, type 1 is never returned.
   */
  @Override
  public int getItemViewType(int position) {
    if (hasHeader) {
      return Math.min(position, 2);
    }
    return (position <= 0 ? 0 : 2);
  }
}
