/*
 * Holds the app's lazily built services and logs events as analytics hits. Each log method builds
 * an ordered string map with hit() and passes it to send(), which gets the service proxy through
 * bind(). When no proxy exists and no binding is under way, bind() starts an asynchronous binding;
 * hits made before onServiceConnected runs are queued in pending, and the connection callback
 * installs the proxy and re-sends them through send(). The binding flag and the queue are guarded
 * by the instance's lock, shared by callers and the callback; service is volatile because the
 * disconnect callback clears it without the lock. init must run before any logging, since bind()
 * uses the stored context.
 */
package ir.syvelio.mytools.libraries.translate.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import ir.syvelio.common.base.Supplier;
import ir.syvelio.mytools.gms.analytics.internal.AnalyticsServiceApi;
import ir.syvelio.mytools.gms.analytics.internal.AnalyticsServiceStub;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.logging.LogParams;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.speech.SoundPlayer;
import ir.syvelio.mytools.libraries.translate.speech.SpeechLanguages;
import ir.syvelio.mytools.libraries.translate.tts.MyTts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's services, set up when the app starts, and its logger: each logged event is a hit of
 * named values, handed to the analytics service.
 */
public class Analytics
{

    private static final String TAG = "Analytics";
    /** The analytics service, another program's. */
    public static final Intent SERVICE = new Intent("ir.syvelio.mytools.gms.analytics.service.START").setPackage("ir.syvelio.mytools.gms");
    private static final Analytics instance = new Analytics();
    private static Context context;

    public static Supplier translator;
    public static Supplier tts;
    public static Supplier offlineProvider;
    public static Supplier speechLanguageProvider;
    public static Supplier soundPlayerSupplier;

    private volatile AnalyticsServiceApi service;
    private boolean binding;
    /** Hits made while the binding is under way, handed on once the service is connected. */
    private final List<Map<String, String>> pending = new ArrayList<Map<String, String>>();

    /** Sets up the services for the app of {@code app}; each is made when first asked for. */
    public static void init(Context app)
    {
        // bind() calls bindService on this context, so logging before init fails on a null
        // context.
        context = app.getApplicationContext();
        // Re-init drops any earlier proxy, binding flag and queued hits.
        instance.service = null;
        instance.binding = false;
        instance.pending.clear();
        // Each supplier builds its object on the first get() and returns that same object
        // afterward, so nothing is built during init.
        translator = once(() -> new Translator(context));
        tts = once(() -> new MyTts(context));
        offlineProvider = once(() -> new OfflineRepository(context));
        speechLanguageProvider = once(() -> new SpeechLanguages(context));
        soundPlayerSupplier = once(() -> new SoundPlayer(context));
    }

    private static Supplier once(final Supplier factory)
    {
        return new Supplier()
        {
            private Object value;

            // Synchronized so that two threads asking at once build only one object; a factory
            // that returns null is called again on the next get().
            public synchronized Object get()
            {
                if (value == null)
                {
                    value = factory.get();
                }
                return value;
            }
        };
    }

    public static Context getContext()
    {
        return context;
    }

    public static Analytics getInstance()
    {
        return instance;
    }

    public static Analytics getLogger()
    {
        return instance;
    }

    public void logEvent(Event event, String label, String value)
    {
        send(hit("event", event.name(), label, value));
    }

    public void logEvent(Event event, long startTime, String label, String value)
    {
        Map<String, String> hit = hit("event", event.name(), label, value);
        // Elapsed wall-clock milliseconds since the caller's startTime; a start 1500 ms ago gives
        // time=1500.
        hit.put("time", String.valueOf(System.currentTimeMillis() - startTime));
        send(hit);
    }

    public void logEventCount(Event event, String from, String to, int count)
    {
        Map<String, String> hit = hit("event", event.name(), from, to);
        hit.put("count", String.valueOf(count));
        send(hit);
    }

    public void logTiming(Event event, long startTime, String from, String to)
    {
        Map<String, String> hit = hit("timing", event.name(), from, to);
        hit.put("time", String.valueOf(System.currentTimeMillis() - startTime));
        send(hit);
    }

    public void logFeature(String feature)
    {
        send(hit("feature", feature, null, null));
    }

    public void logInputOpened(String input)
    {
        send(hit("input", input, null, null));
    }

    public void logError(int code, String message)
    {
        send(hit("error", String.valueOf(code), message, null));
    }

    public void logError(int code, LogParams params)
    {
        // The params are logged in their string form as the label; null params give "null".
        send(hit("error", String.valueOf(code), String.valueOf(params), null));
    }

    public void logLanguageError(int code, String message, String from, String to)
    {
        Map<String, String> hit = hit("error", String.valueOf(code), from, to);
        hit.put("message", message);
        send(hit);
    }

    public void logPackageAction(String action, OfflinePackage offlinePackage)
    {
        send(hit("package", action, offlinePackage.id, null));
    }

    public void logPackagesAction(String action, List packages)
    {
        for (Object offlinePackage : packages)
        {
            logPackageAction(action, (OfflinePackage) offlinePackage);
        }
    }

    /** Asks the analytics service to send what it holds now rather than later. */
    public void flush()
    {
        // bind() may only start the binding; until the service is connected it returns null and
        // nothing is dispatched.
        AnalyticsServiceApi api = bind();
        if (api != null)
        {
            try
            {
                api.dispatch();
            }
            catch (RemoteException e)
            {
                Log.w(TAG, "Analytics service failed", e);
            }
        }
    }

    private static Map<String, String> hit(String type, String name, String label, String value)
    {
        // LinkedHashMap keeps the keys in insertion order, so type and name come first in the
        // logged string and in the parcel.
        Map<String, String> hit = new LinkedHashMap<String, String>();
        hit.put("type", type);
        hit.put("name", name);
        // A null label or value leaves its key out rather than storing null; logFeature("x") gives
        // {type=feature, name=x}.
        if (label != null)
        {
            hit.put("label", label);
        }
        if (value != null)
        {
            hit.put("value", value);
        }
        return hit;
    }

    /** Hands the hit to the analytics service, binding to it first; hits made meanwhile wait for it. */
    private void send(Map<String, String> hit)
    {
        Log.d(TAG, hit.toString());
        AnalyticsServiceApi api;
        // bind() and the queueing share one lock with onServiceConnected's copy of pending, so a
        // hit cannot be queued after that copy is taken.
        synchronized (this)
        {
            api = bind();
            // A hit is queued only while a binding is pending; if bindService returned false,
            // binding stays false and the hit reaches only the debug log.
            if (api == null && binding)
            {
                pending.add(hit);
            }
        }
        // The remote call runs outside the lock, so a slow service does not block other loggers or
        // the connection callback.
        if (api != null)
        {
            try
            {
                api.sendHit(hit, System.currentTimeMillis(), "", new ArrayList());
            }
            catch (RemoteException e)
            {
                Log.w(TAG, "Analytics service failed", e);
            }
        }
    }

    private synchronized AnalyticsServiceApi bind()
    {
        // A new binding starts only when there is no proxy and none is under way; binding records
        // whether bindService accepted the request.
        if (service == null && !binding)
        {
            binding = context.bindService(SERVICE, new ServiceConnection()
            {
                public void onServiceConnected(ComponentName name, IBinder binder)
                {
                    // The queue is copied and cleared under the lock and then re-sent outside it;
                    // send() now finds service set and calls it directly.
                    List<Map<String, String>> waiting;
                    synchronized (Analytics.this)
                    {
                        service = AnalyticsServiceStub.asInterface(binder);
                        waiting = new ArrayList<Map<String, String>>(pending);
                        pending.clear();
                    }
                    for (Map<String, String> hit : waiting)
                    {
                        send(hit);
                    }
                }

                public void onServiceDisconnected(ComponentName name)
                {
                    // Only the proxy is cleared and the binding stays; with BIND_AUTO_CREATE,
                    // Android calls onServiceConnected again when the service comes back, which
                    // sets the proxy and sends the hits queued meanwhile.
                    service = null;
                }
            }, Context.BIND_AUTO_CREATE);
        }
        return service;
    }
}
