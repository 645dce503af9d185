/*
 * Server side of a Binder interface. asInterface returns the in-process object when the binder
 * lives locally, and wraps the binder in a proxy otherwise. onTransact unmarshals each incoming
 * call by its code and forwards it to sendHit or dispatch.
 */
package ir.syvelio.mytools.gms.analytics.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the Analytics Service.
 */
public abstract class AnalyticsServiceStub extends Binder implements AnalyticsServiceApi
{
  public static AnalyticsServiceApi asInterface (final IBinder binder)
  {
    if (binder == null)
      return null;
    
    final IInterface iInterface = binder.queryLocalInterface ("ir.syvelio.mytools.gms.analytics.internal.IAnalyticsService");
    // A local object that does not implement the API also gets a proxy.
    return (iInterface == null || !(iInterface instanceof AnalyticsServiceApi)) ? new AnalyticsServiceProxy (binder)
        : (AnalyticsServiceApi) iInterface;
  }
  
  
  
  @Override
  public boolean onTransact (final int code, final Parcel data, final Parcel reply, final int flags)
      throws RemoteException
  {
    boolean result = true;
    
    switch (code)
    {
      // Answers descriptor queries with the same string that enforceInterface checks below.
      case INTERFACE_TRANSACTION:
        reply.writeString ("ir.syvelio.mytools.gms.analytics.internal.IAnalyticsService");
        break;
        
      case 1:
        data.enforceInterface ("ir.syvelio.mytools.gms.analytics.internal.IAnalyticsService");
        // Arguments are read in exactly the order the caller wrote them; changing the order breaks
        // the wire format.
        sendHit (data.readHashMap (getClass ().getClassLoader ()),
            data.readLong (),
            data.readString (),
            data.createTypedArrayList (Command.CREATOR));
        // Writes an empty exception header so the caller's exception check passes.
        reply.writeNoException ();
        break;
        
      case 2:
        data.enforceInterface ("ir.syvelio.mytools.gms.analytics.internal.IAnalyticsService");
        dispatch ();
        reply.writeNoException ();
        break;
        
      default:
        // Codes other than 1, 2 and the interface query fall through to Binder's default handling.
        result = super.onTransact (code, data, reply, flags);
        break;
    }
    
    return result;
  }
}
