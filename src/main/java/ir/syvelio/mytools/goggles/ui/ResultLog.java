/*
 * Collects result lines and counters for DebugView. Entries live in a copy-on-write list, so
 * DebugView can iterate while other threads append.
 */
package ir.syvelio.mytools.goggles.ui;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ResultLog {
    public final CopyOnWriteArrayList<SpannableString> entries = new CopyOnWriteArrayList<>();
    public volatile int resultTotal;
    public volatile int resultReceived;

    public final void log(int sequence, String stage, String message,
                          boolean parsed) {
        // Entries are dropped unless a DebugView is in a hierarchy.
        if (DebugView.isAttached()) {
            SpannableString sp = new SpannableString(message);
            // Sequence, stage and parsed flag ride as span objects on the first character;
            // DebugView reads them back by type.
            sp.setSpan(sequence, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(stage, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(parsed, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            entries.add(sp);
        }
    }
}
