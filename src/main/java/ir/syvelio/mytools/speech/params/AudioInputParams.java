/*
 * Immutable audio input settings: endpointer, voice actions, punctuation, alternative count,
 * sample rate, timeout and an optional sound URI, with the encoding fixed at 1.
 */
package ir.syvelio.mytools.speech.params;

import android.net.Uri;

public final class AudioInputParams {
   public final boolean useEndpointer;
   public final boolean useVoiceActions;
   public final boolean enablePunctuation;
   public final int maxAlternatives;
   public final int sampleRate;
   /** 1 = 16-bit linear PCM, the one encoding AudioController records. */
   public final int encoding = 1;
   private final long timeoutMillis;
   public final Uri soundUri;

   /**
    * The trailing byte argument is ignored. The remaining seven values go unchanged to the private
    * constructor, which stores them without checks.
    */
   public AudioInputParams(boolean useEndpointer, boolean useVoiceActions, boolean enablePunctuation, int maxAlternatives, int sampleRate, long timeoutMillis, Uri soundUri, byte unused) {
      this(useEndpointer, useVoiceActions, enablePunctuation, maxAlternatives, sampleRate, timeoutMillis, soundUri);
   }

   private AudioInputParams(boolean useEndpointer, boolean useVoiceActions, boolean enablePunctuation, int maxAlternatives, int sampleRate, long timeoutMillis, Uri soundUri) {
      super();
      this.useEndpointer = useEndpointer;
      this.useVoiceActions = useVoiceActions;
      this.enablePunctuation = enablePunctuation;
      this.maxAlternatives = maxAlternatives;
      this.sampleRate = sampleRate;
      this.timeoutMillis = timeoutMillis;
      this.soundUri = soundUri;
   }
}
