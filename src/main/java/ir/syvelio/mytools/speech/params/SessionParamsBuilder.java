/*
 * Mutable set of session choices that callers fill by assigning public fields; it declares no
 * methods. The defaults are VOICE_ACTIONS mode, the en-US locale, and the contact-dialing grammar
 * with the voice-search endpointer mode. Hotword, Bluetooth, cache, punctuation and the profanity
 * filter start on, offline starts off, and there are five results.
 */
package ir.syvelio.mytools.speech.params;

import android.location.Location;

import ir.syvelio.messages.nested.Record;
import ir.syvelio.mytools.speech.embedded.Greco3Grammar;
import ir.syvelio.mytools.speech.embedded.Greco3Mode;

public final class SessionParamsBuilder {
   public SessionParams.Mode mode = SessionParams.Mode.VOICE_ACTIONS;
   public AudioInputParams audioParams;
   public boolean usePunctuation = true;
   public boolean allowOffline = false;
   public boolean interactive = true;
   public String locale = "en-US";
   public String username;
   public Greco3Grammar grammar = Greco3Grammar.CONTACT_DIALING;
   public Greco3Mode grammarMode = Greco3Mode.ENDPOINTER_VOICESEARCH;
   public boolean enableHotword = true;
   public boolean enableBluetooth = true;
   public boolean enableCache = true;
   public boolean enableProfanityFilter = true;
   public int maxResults = 5;
   public Location location;
   public Record recognizerConfig;
   public String dialogId;
   public boolean hasDialog;
   public boolean verbose = false;
}
