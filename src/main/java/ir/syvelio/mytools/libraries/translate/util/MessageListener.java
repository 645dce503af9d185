package ir.syvelio.mytools.libraries.translate.util;

import android.os.Bundle;

/**
 * Receives the messages of the ids it registered for on the MessageBus.
 */
public interface MessageListener
{

    /**
     * The bundle is null for messages sent with dispatchSignal.
     */
    void onMessage(int id, Bundle bundle);
}
