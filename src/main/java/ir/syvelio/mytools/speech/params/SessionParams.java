/*
 * Immutable settings for one recognition session: mode, language, offline and partial-result
 * flags, grammar choices, result count, audio input, location, recognizer config, id supplier and
 * client id. The public constructor ignores its trailing byte and forwards the other twenty
 * arguments, in the same order, to the private one. That constructor copies them into fields
 * without checks. Mode names the kind of session, and its two predicates group the sound-search
 * modes and the hands-free modes.
 */
package ir.syvelio.mytools.speech.params;

import android.location.Location;

import ir.syvelio.common.base.Supplier;
import ir.syvelio.messages.nested.Record;
import ir.syvelio.mytools.speech.embedded.Greco3Grammar;
import ir.syvelio.mytools.speech.embedded.Greco3Mode;

import javax.annotation.Nullable;

public final class SessionParams {
   public final Mode mode;
   /**
    * Set from the partialResults argument. showPartialResults below comes from a separate
    * argument, so the two flags can differ.
    */
   public final boolean partialResultsEnabled;
   private final boolean continuous;
   public final boolean offline;
   public final String language;
   /**
    * May be null, as may location and recognizerConfig.
    */
   @Nullable
   private final String grammarName;
   private final Greco3Grammar grammar;
   private final Greco3Mode recognitionMode;
   public final boolean hotwordEnabled;
   public final boolean bluetoothEnabled;
   private final boolean forceOffline;
   public final boolean showPartialResults;
   public final int maxResults;
   public final AudioInputParams audioParams;
   @Nullable
   private final Location location;
   @Nullable
   public final Record recognizerConfig;
   /**
    * A raw Supplier, so the type of value it supplies is not fixed here.
    */
   private final Supplier idProvider;
   private final String clientId;
   private final boolean cacheRecognizer;
   public final boolean interactive;
   /**
    * Not among the constructor's arguments: what every session here uses. Sessions take the
    * 20 s timeout and the dictation timing, with the profanity filter on.
    */
   public final boolean useServiceApiTiming = false;
   public final boolean useConfigTimeout = false;
   public final boolean profanityFilter = true;
   public final String applicationName = "translate";

   public SessionParams(Mode mode, AudioInputParams audioParams, boolean partialResults, boolean continuous, boolean offline, String language, String grammarName, Greco3Grammar grammar, Greco3Mode gre, boolean hotwordEnabled, boolean bluetoothEnabled, boolean forceOffline, boolean showPartialResults, int maxResults, Location location, Record recognizerConfig, Supplier idProvider, String clientId, boolean cacheRecognizer, boolean interactive, byte unused) {
      this(mode, audioParams, partialResults, continuous, offline, language, grammarName, grammar, gre, hotwordEnabled, bluetoothEnabled, forceOffline, showPartialResults, maxResults, location, recognizerConfig, idProvider, clientId, cacheRecognizer, interactive);
   }

   /**
    * The gre argument lands in recognitionMode. The four constant fields above are initialised at
    * declaration and take no argument.
    */
   private SessionParams(Mode mode, AudioInputParams audioParams, boolean partialResults, boolean continuous, boolean offline, String language, String grammarName, Greco3Grammar grammar, Greco3Mode gre, boolean hotwordEnabled, boolean bluetoothEnabled, boolean forceOffline, boolean showPartialResults, int maxResults, Location location, Record recognizerConfig, Supplier idProvider, String clientId, boolean cacheRecognizer, boolean interactive) {
      super();
      this.mode = mode;
      this.audioParams = audioParams;
      this.partialResultsEnabled = partialResults;
      this.continuous = continuous;
      this.offline = offline;
      this.language = language;
      this.grammarName = grammarName;
      this.grammar = grammar;
      this.recognitionMode = gre;
      this.hotwordEnabled = hotwordEnabled;
      this.bluetoothEnabled = bluetoothEnabled;
      this.forceOffline = forceOffline;
      this.showPartialResults = showPartialResults;
      this.maxResults = maxResults;
      this.location = location;
      this.recognizerConfig = recognizerConfig;
      this.idProvider = idProvider;
      this.clientId = clientId;
      this.cacheRecognizer = cacheRecognizer;
      this.interactive = interactive;
   }

   public enum Mode {
      INTENT_API,
      SERVICE_API,
      VOICE_ACTIONS,
      DICTATION,
      HANDS_FREE_CONTACTS,
      HANDS_FREE_COMMANDS,
      HOTWORD,
      SOUND_SEARCH_MUSIC,
      SOUND_SEARCH_TV;

      /**
       * True just for SOUND_SEARCH_MUSIC and SOUND_SEARCH_TV; for example, HOTWORD and DICTATION
       * give false.
       */
      public final boolean isSoundSearch() {
         return this == SOUND_SEARCH_MUSIC || this == SOUND_SEARCH_TV;
      }

      /**
       * True just for the two HANDS_FREE constants, so adding another hands-free mode means
       * extending this check.
       */
      public final boolean isVoiceDialerSearch() {
         return this == HANDS_FREE_CONTACTS || this == HANDS_FREE_COMMANDS;
      }
   }
}
