/*
 * Click handler for clearing history: any click clears the history store, whatever the button
 * index. It then logs HISTORY_CLEAR_FROM_MENU with no extra data and dispatches signal 14 on the
 * message bus.
 */
package ir.syvelio.mytools.apps.translate;

import android.content.DialogInterface;

import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;

final class HistoryClearListener
    implements android.content.DialogInterface.OnClickListener
{

    final TranslateActivity activity;

    HistoryClearListener(TranslateActivity translateactivity)
    {
        super();
        activity = translateactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        (new HistoryStore()).open(activity).clear();
        Analytics.getLogger().logEvent(Event.HISTORY_CLEAR_FROM_MENU, null, null);
        MessageBus.dispatchSignal(14);
    }
}
