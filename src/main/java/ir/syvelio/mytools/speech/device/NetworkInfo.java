package ir.syvelio.mytools.speech.device;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import ir.syvelio.mytools.speech.client.SpeechClient;

/**
 * The device's phone and data connection, as a request reports them.
 */
public final class NetworkInfo implements SpeechClient {
    /**
     * Either manager may be null; each getter then returns its default instead of throwing.
     */
    private final TelephonyManager telephony;
    private final ConnectivityManager connectivity;

    public NetworkInfo(TelephonyManager telephony, ConnectivityManager connectivity) {
        this.telephony = telephony;
        this.connectivity = connectivity;
    }

    private android.net.NetworkInfo activeNetwork() {
        return connectivity == null ? null : connectivity.getActiveNetworkInfo();
    }

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 without one. */
    public int getNetworkType() {
        // Fetched once into a local, so the null check and the read see the same object.
        android.net.NetworkInfo active = activeNetwork();
        return active == null ? -1 : active.getType();
    }

    /** TelephonyManager.PHONE_TYPE_*, or 0 without a phone. */
    public int getPhoneType() {
        return telephony == null ? 0 : telephony.getPhoneType();
    }

    /** Whether the active network roams. */
    public boolean isRoaming() {
        android.net.NetworkInfo active = activeNetwork();
        return active != null && active.isRoaming();
    }
}
