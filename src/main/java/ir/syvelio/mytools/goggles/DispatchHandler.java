/*
 * Handler bound to the given looper; it forwards message code 1 to the dispatcher's
 * notifyListener, so notifications run on that looper's thread.
 */
package ir.syvelio.mytools.goggles;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler
{
  final ResultDispatcher owner;
  
  
  
  DispatchHandler (final ResultDispatcher owner, final Looper looper)
  {
    super (looper);
    this.owner = owner;
  }
  
  
  
  @Override
  public final void handleMessage (final Message msg)
  {
    if (msg.what == 1)
      owner.notifyListener ();
  }
}
