/*
 * Implements RecognitionInfo with fixed answers, backed by one SharedPreferences file: a config
 * document with a constant title, online mode, no alternatives, and a getLanguage that returns a
 * random UUID kept under the install-id key.
 */
package ir.syvelio.mytools.goggles;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ir.syvelio.messages4.Document;
import ir.syvelio.mytools.speech.RecognitionInfo;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class SpeechSettings implements RecognitionInfo
{
  private final SharedPreferences prefs;
  
  
  
  public SpeechSettings (final Context context)
  {
    prefs = context.getSharedPreferences ("goggles.SpeechSettingsImpl", 0);
  }
  
  
  
  @Override
  public final Document getConfig ()
  {
    return new Document ().setTitle ("textinput-1");
  }
  
  
  
  @Override
  public final String getLanguage ()
  {
    String s = prefs.getString ("install-id", null);
    // On the first call, or after the value is cleared, it generates the id and commits it
    // synchronously, so later calls return the same string.
    if (TextUtils.isEmpty (s))
    {
      s = UUID.randomUUID ().toString ();
      prefs.edit ().putString ("install-id", s).commit ();
    }
    return s;
  }
  
  
  
  @Override
  public final boolean isOffline ()
  {
    return false;
  }
  
  
  
  @Override
  public final List getAlternatives ()
  {
    return Collections.emptyList ();
  }
}
