package ir.syvelio.mytools.libraries.translate.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * The app's text to speech, on Android's TextToSpeech.
 */
public class MyTts
{

    private final TextToSpeech textToSpeech;

    public MyTts(Context context)
    {
        // With a null listener, nothing is told whether or when the engine becomes ready.
        textToSpeech = new TextToSpeech(context, null);
    }

    /** Stops what is being spoken. */
    public void stop()
    {
        textToSpeech.stop();
    }
}
