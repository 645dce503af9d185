/*
 * Binder interface with two calls: sendHit carries a parameter map, a timestamp, text and a
 * command list, and dispatch takes no arguments.
 */
package ir.syvelio.mytools.gms.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Local interface definition for Analytics Service.
 */
public interface AnalyticsServiceApi extends IInterface
{
  void sendHit (Map params, long timestamp, String text, List commands) throws RemoteException;
  
  
  
  void dispatch () throws RemoteException;
}
