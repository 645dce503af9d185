/*
 * Turns analytics calls into binder transactions: each method writes the interface token and then
 * its arguments into a parcel in the order the receiving side reads them, and call() sends that
 * parcel under a numbered code and waits for the reply.
 */
package ir.syvelio.mytools.gms.analytics.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The client side of the analytics service's binder: each call is written as the stub reads it.
 */
final class AnalyticsServiceProxy implements AnalyticsServiceApi
{

    private static final String DESCRIPTOR = "ir.syvelio.mytools.gms.analytics.internal.IAnalyticsService";

    private final IBinder binder;

    AnalyticsServiceProxy(IBinder binder)
    {
        this.binder = binder;
    }

    public IBinder asBinder()
    {
        return binder;
    }

    public void sendHit(Map params, long timestamp, String text, List commands) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeMap(params);
        data.writeLong(timestamp);
        data.writeString(text);
        data.writeTypedList(commands);
        // Code 1 is the hit transaction and 2 the dispatch; they have to match the receiving
        // stub's codes.
        call(1, data);
    }

    public void dispatch() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        call(2, data);
    }

    private void call(int code, Parcel data) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            // Flags 0 makes the call synchronous; readException rethrows any exception the remote
            // side wrote into the reply.
            binder.transact(code, data, reply, 0);
            reply.readException();
        }
        finally
        {
            // Both parcels are recycled here, so callers hand their data parcel over and must not
            // reuse it.
            reply.recycle();
            data.recycle();
        }
    }
}
