/*
 * Holds one SpeechClient in a final field set at construction.
 */
package ir.syvelio.mytools.speechclient;

import ir.syvelio.mytools.speech.client.SpeechClient;

public final class SpeechClientHolder
{
  public final SpeechClient client;
  
  
  
  public SpeechClientHolder (final SpeechClient client)
  {
    this.client = client;
  }
}
