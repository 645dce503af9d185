package ir.syvelio.mytools.libraries.translate.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's message bus: a message of an id goes to every listener registered for that id. The
 * ids in use: 3 translate a bundle, 8 a language picker menu item, 9 close the dialogs, 10 start
 * an activity for a result, 13 the camera gave a result, 14 the history was cleared, 15 lay the
 * camera out again.
 */
public final class MessageBus
{

    private static final Map<Integer, List<MessageListener>> listeners = new HashMap<Integer, List<MessageListener>>();

    private MessageBus()
    {
    }

    public static synchronized void register(MessageListener listener, int[] ids)
    {
        for (int id : ids)
        {
            List<MessageListener> list = listeners.get(id);
            if (list == null)
            {
                list = new ArrayList<MessageListener>();
                listeners.put(id, list);
            }
            // Registering twice for an id still delivers each message once.
            if (!list.contains(listener))
            {
                list.add(listener);
            }
        }
    }

    public static synchronized void unregister(MessageListener listener)
    {
        // Removes the listener from every id. Empty lists stay in the map.
        for (List<MessageListener> list : listeners.values())
        {
            list.remove(listener);
        }
    }

    /** Delivers the message now, on this thread. */
    public static void dispatch(int id, Bundle bundle)
    {
        // Runs on the caller's thread; listeners must handle that thread.
        List<MessageListener> receivers;
        synchronized (MessageBus.class)
        {
            List<MessageListener> list = listeners.get(id);
            // A copy, so listeners run outside the lock and may register or unregister during
            // delivery without breaking the loop.
            receivers = list == null ? new ArrayList<MessageListener>() : new ArrayList<MessageListener>(list);
        }
        for (MessageListener listener : receivers)
        {
            listener.onMessage(id, bundle);
        }
    }

    /** Delivers a message with no bundle now. */
    public static void dispatchSignal(int id)
    {
        dispatch(id, null);
    }

    /** Delivers the message on the main thread, after what it is doing now. */
    public static void postMessage(final int id, final Bundle bundle)
    {
        // The same Bundle object reaches every listener, so changes one listener makes are seen by
        // the next.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            public void run()
            {
                dispatch(id, bundle);
            }
        });
    }
}
