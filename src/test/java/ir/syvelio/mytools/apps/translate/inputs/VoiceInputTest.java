/*
 * Tests the voice input popup against a recognizer stub at the config's endpoint and a translation
 * stub. speak() replaces the microphone with synthetic 16 kHz, 16-bit little-endian PCM through
 * ShadowAudioRecord. listen() opens the popup and records each text of the recognized-text line.
 * The tests then wait for the translation card, the popup's prompt, or a count of stub requests or
 * socket connections. One test leaves the recognizer port unanswered, to count retries. stop()
 * clears the audio source, so one test's audio cannot leak into the next.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.MainScreenTest;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.TranslateActivity;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.speech.s3.RecognizerConfig;
import ir.syvelio.stubs.RecognizerService;
import ir.syvelio.stubs.TranslationService;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest
{

    private TranslationService translation;
    private ActivityController<TranslateActivity> screen;
    private TranslateActivity activity;
    /**
     * Read from the app's recognizer config for each test instance, so a stub started on this URL
     * is the one the app connects to.
     */
    private final String recognizerUrl = new RecognizerConfig(RuntimeEnvironment.getApplication()).config.endpoints.first.host;

    @Before
    public void start() throws Exception
    {
        translation = TranslationService.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_translate_server_url", translation.url()).commit();
        screen = Robolectric.buildActivity(TranslateActivity.class).setup();
        activity = screen.get();
        ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).setLanguages(new Language("en", "English"), new Language("fr", "French"));
    }

    @After
    public void stop()
    {
        ShadowAudioRecord.clearSource();
        screen.destroy();
        translation.stop();
    }

    /** The microphone hears a tone of each pitch for 0.3 s, each followed by 0.2 s of silence. */
    private static void speak(int... hertz)
    {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int pitch : hertz)
        {
            // 8000 samples at 16000 Hz last 0.5 s. The first 4800 (0.3 s) carry the tone at
            // amplitude 10000, and the rest are zeros.
            for (int i = 0; i < 8000; i++)
            {
                short s = i < 4800 ? (short) (10000 * Math.sin(2 * Math.PI * pitch * i / 16000)) : 0;
                // Low byte first: little-endian 16-bit samples.
                pcm.write(s & 0xff);
                pcm.write(s >> 8);
            }
        }
        byte[] audio = pcm.toByteArray();
        AtomicInteger at = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
        {
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking)
            {
                // Each read returns what remains, up to size. Once the audio is used up it returns
                // 0, and so does every read of the empty audio from speak() with no pitches.
                int n = Math.min(size, audio.length - at.get());
                // getAndAdd moves the read position past the bytes copied in the same step.
                System.arraycopy(audio, at.getAndAdd(n), buffer, offset, n);
                return n;
            }
        });
    }

    /** Opens the voice popup from the input card; returns the texts its result line shows. */
    private List<String> listen()
    {
        activity.findViewById(ViewIds.btn_speech).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The list is filled by the watcher on each text change, so callers see entries arrive
        // after listen() returns.
        List<String> shown = new ArrayList<>();
        ((TextView) popup.findViewById(ViewIds.txt_recognized)).addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s)
            {
                shown.add(s.toString());
            }
        });
        return shown;
    }

    @Test
    public void speechShowsPartialThenFinalTextAndTranslatesIt() throws Exception
    {
        RecognizerService recognizer = new RecognizerService(recognizerUrl);
        try
        {
            // the dialect chosen in the settings is the language the recognizer hears
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("en", "en-GB").commit();
            speak(100, 200);
            List<String> shown = listen();
            waitForTranslation("bonjour monde");
            // the partial text holds the stable words only; the last word is not yet stable
            assertEquals(List.of("hello ", "hello world"), shown.subList(0, 2));
            assertEquals("en-GB", recognizer.language);
        }
        finally
        {
            recognizer.stop();
        }
    }

    private void waitForTranslation(String text) throws InterruptedException
    {
        // The translation shows up in the first card of the cards holder once it arrives.
        ViewGroup cards = (ViewGroup) activity.findViewById(ViewIds.cards_holder);
        MainScreenTest.waitUntil(() -> cards.getChildCount() > 0
                && text.equals(((TextView) cards.getChildAt(0).findViewById(ViewIds.txt_translated)).getText().toString()));
    }

    @Test
    public void listeningEndsAtTheConfigsTimeoutWhenTheMicrophoneKeepsHearing() throws Exception
    {
        RecognizerService recognizer = new RecognizerService(recognizerUrl);
        try
        {
            // a 100 Hz tone with no end, a tenth of a second at a time
            ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
            {
                private int sample;

                public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking)
                {
                    // 3200 bytes are 1600 samples, 0.1 s at 16 kHz. The mask keeps the count even,
                    // so no sample is split between reads.
                    int n = Math.min(size, 3200) & ~1;
                    for (int i = 0; i < n; i += 2, sample++)
                    {
                        // sample carries over between reads, so the tone continues without a
                        // break.
                        short s = (short) (10000 * Math.sin(2 * Math.PI * 100 * sample / 16000));
                        buffer[offset + i] = (byte) s;
                        buffer[offset + i + 1] = (byte) (s >> 8);
                    }
                    try
                    {
                        // Sleeping 100 ms per read paces the audio at about real time.
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        // Returning 0 lets the reading thread stop when it is interrupted.
                        return 0;
                    }
                    return n;
                }
            });
            listen();
            // Twenty seconds of main-looper time must cover the config's listening timeout, after
            // which the heard text is sent for translation.
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            waitForTranslation("bonjour");
        }
        finally
        {
            recognizer.stop();
        }
    }

    @Test
    public void aPartialResultWithNoStableWordShowsTheUnstableOnes() throws Exception
    {
        RecognizerService recognizer = new RecognizerService(recognizerUrl);
        try
        {
            speak(300);
            List<String> shown = listen();
            MainScreenTest.waitUntil(() -> shown.size() >= 2);
            // With no stable word, the partial text shows the unstable ones: "good " first, then
            // "good" as the final text.
            assertEquals(List.of("good ", "good"), shown.subList(0, 2));
        }
        finally
        {
            recognizer.stop();
        }
    }

    @Test
    public void silenceIsAnsweredWithNoMatch() throws Exception
    {
        RecognizerService recognizer = new RecognizerService(recognizerUrl);
        try
        {
            speak();
            listen();
            TextView prompt = (TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.instructions);
            String noMatch = activity.getString(StringResources.voice_no_match);
            MainScreenTest.waitUntil(() -> noMatch.equals(prompt.getText().toString()));
            // Silence must not lead to repeated attempts: the stub sees exactly one request.
            assertEquals(1, recognizer.requests);
        }
        finally
        {
            recognizer.stop();
        }
    }

    @Test
    public void aBrokenConnectionIsRetriedAsTheConfigSaysThenShown() throws Exception
    {
        URI uri = URI.create(recognizerUrl);
        AtomicInteger attempts = new AtomicInteger();
        // The test binds the recognizer's own port on loopback, so the app connects to this
        // socket, which closes every connection at once.
        try (ServerSocket server = new ServerSocket(uri.getPort(), 50, InetAddress.getLoopbackAddress()))
        {
            Thread closer = new Thread(() ->
            {
                while (true)
                {
                    // Each accepted connection is counted and then closed by try-with-resources.
                    try (Socket socket = server.accept())
                    {
                        attempts.incrementAndGet();
                    }
                    catch (Exception e)
                    {
                        // accept() fails once the server socket closes at the end of the outer
                        // try, which ends the thread.
                        return;
                    }
                }
            });
            closer.start();
            // Four tones make 2 s of audio, so the microphone is still producing data while the
            // connection is retried.
            speak(100, 100, 100, 100);
            listen();
            TextView prompt = (TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.instructions);
            String networkError = activity.getString(StringResources.voice_network_error);
            MainScreenTest.waitUntil(() -> networkError.equals(prompt.getText().toString()));
            // the config allows two retries
            assertEquals(3, attempts.get());
            // the recorder is released, not left writing to audio that nobody reads
            MainScreenTest.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("AudioController")));
        }
    }
}
