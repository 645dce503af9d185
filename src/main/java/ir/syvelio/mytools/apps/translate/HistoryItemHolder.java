/*
 * Caches the text, star and card background views of one inflated history row so rebinding skips
 * view lookups; entry is reassigned on every bind, so a click reads the row's current entry.
 */
package ir.syvelio.mytools.apps.translate;

import android.view.View;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.widget.StarButton;
import ir.syvelio.mytools.libraries.translate.core.Entry;

/** A holder to allow better performance on scrolling through the history list. */
final class HistoryItemHolder {

  Entry entry;
  final TextView inputText;
  final TextView translationText;
  final StarButton starButton;
  final View cardBackground;

  HistoryItemHolder(View view) {
    inputText = (TextView) view.findViewById(android.R.id.text1);
    translationText = (TextView) view.findViewById(android.R.id.text2);
    starButton = (StarButton) view.findViewById(ViewIds.btn_star);
    cardBackground = view.findViewById(ViewIds.card_bg_holder);
  }
}
