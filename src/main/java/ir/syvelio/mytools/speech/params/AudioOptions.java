/*
 * Mutable audio options. Microphone, Bluetooth and cache start on, with three results, 8000 Hz and
 * durationMillis -1.
 */
package ir.syvelio.mytools.speech.params;

import android.net.Uri;

public final class AudioOptions {
    public boolean useMicrophone = true;
    public boolean useBluetooth = true;
    public boolean useCache = true;
    public int maxResults = 3;
    public int sampleRate = 8000;
    public Uri uri;
    public long durationMillis = -1;
}
