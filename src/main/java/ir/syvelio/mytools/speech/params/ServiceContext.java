/*
 * Immutable bundle of the speech service's collaborators: audio settings, a WindowManager, audio
 * config, speech settings, a RecognitionInfo and the ApiKeys, each stored by reference as passed.
 */
package ir.syvelio.mytools.speech.params;

import android.view.WindowManager;

import ir.syvelio.mytools.speech.RecognitionInfo;
import ir.syvelio.mytools.speech.audio.AudioConfig;
import ir.syvelio.mytools.speech.settings.AudioSettings;
import ir.syvelio.mytools.speech.settings.SpeechSettings;
import ir.syvelio.mytools.speechclient.observer.SpeechObserver;

public final class ServiceContext {
   public final AudioSettings audioSettings;
   public final WindowManager windowManager;
   public final AudioConfig audioConfig;
   private final SpeechObserver cache;
   public final SpeechSettings settings;
   public final RecognitionInfo handler;
   public final ApiKeys listener;

   /**
    * The viewController argument is stored as windowManager, and listener holds the ApiKeys. Cache
    * takes no argument and is set to null.
    */
   public ServiceContext(AudioSettings audioSettings, WindowManager viewController, AudioConfig audioConfig, SpeechSettings settings, RecognitionInfo handler, ApiKeys listener) {
      super();
      this.audioSettings = audioSettings;
      this.windowManager = viewController;
      this.audioConfig = audioConfig;
      this.cache = null;
      this.settings = settings;
      this.handler = handler;
      this.listener = listener;
   }
}
