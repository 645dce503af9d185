package ir.syvelio.mytools.speech.network.tasks;

import ir.syvelio.messages3.FiveIntMessage;
import ir.syvelio.mytools.speech.device.NetworkInfo;

import java.util.concurrent.Callable;

/**
 * The connection facts of a request: network type, phone type and roaming (1 or 0).
 */
public final class InfoCallable implements Callable {
    private final NetworkInfo info;

    public InfoCallable(NetworkInfo info) {
        this.info = info;
    }

    @Override
    public FiveIntMessage call() {
        // Without a network the type is -1, without a phone 0; both are read anew on each call.
        return new FiveIntMessage().setFirst(info.getNetworkType()).setSecond(info.getPhoneType())
                .setThird(info.isRoaming() ? 1 : 0);
    }
}
