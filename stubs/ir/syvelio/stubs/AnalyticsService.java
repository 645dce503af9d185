package ir.syvelio.stubs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ir.syvelio.mytools.gms.analytics.internal.AnalyticsServiceStub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics service, another program that is not rebuilt here: a service whose
 * binder keeps the hits it receives and counts the dispatches asked of it.
 */
public class AnalyticsService extends Service
{

    public final List<Map> hits = new ArrayList<>();
    public int dispatches;

    private final AnalyticsServiceStub binder = new AnalyticsServiceStub()
    {
        public void sendHit(Map params, long timestamp, String text, List commands)
        {
            hits.add(params);
        }

        public void dispatch()
        {
            dispatches++;
        }

        public IBinder asBinder()
        {
            return this;
        }
    };

    public IBinder onBind(Intent intent)
    {
        return binder;
    }
}
