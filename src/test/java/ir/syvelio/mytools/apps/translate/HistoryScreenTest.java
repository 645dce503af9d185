/*
 * Robolectric tests of the translate screen's home list, which shows the stored history below a
 * top row and a what's-new card. start() stores two history entries before the activity is built,
 * then waits until the list holds four rows, the entries' rows coming newest first. The tests tap,
 * swipe and star those rows, clear the history, and open the result dialog and the phrasebook. A
 * final test drives SwipeDismissTouchListener on a bare ListView of its own.
 */
package ir.syvelio.mytools.apps.translate;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.ui.DismissCallbacks;
import ir.syvelio.mytools.apps.translate.ui.SwipeDismissTouchListener;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.apps.translate.widget.PhrasebookView;
import ir.syvelio.mytools.apps.translate.widget.StarButton;
import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.storage.HistoryStore;
import ir.syvelio.mytools.libraries.translate.storage.PhrasebookStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen lets all four rows be laid out, so row() can reach row 3 through getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HistoryScreenTest
{

    /**
     * The same English and French objects build the first history entry and the phrasebook entry
     * checked after starring it.
     */
    private final Language english = new Language("en", "English");
    private final Language french = new Language("fr", "French");
    private ActivityController<TranslateActivity> screen;
    private TranslateActivity activity;
    private HomeListView homeList;

    @Before
    public void start() throws Exception
    {
        // The entries go into the store before the activity is built, so its first load of the
        // home list already holds them.
        HistoryStore history = new HistoryStore();
        history.add(RuntimeEnvironment.getApplication(), new Entry(english, french, "the cat", "le chat"));
        history.add(RuntimeEnvironment.getApplication(), new Entry(english, new Language("es", "Spanish"), "good morning", "buenos dias"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_translate_server_url", "http://localhost:1/translate").commit();
        screen = Robolectric.buildActivity(TranslateActivity.class).setup();
        activity = screen.get();
        homeList = (HomeListView) activity.findViewById(ViewIds.lyt_home);
        // Four rows: the top row, the what's-new card and the two entries.
        waitUntil(() -> homeList.adapter.getCount() == 4);
        // Runs the main looper's work that is due within 100 ms, so the rows settle before a test
        // touches them.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void stop()
    {
        screen.destroy();
    }

    /** The row of the list at the adapter position, as the list shows it. */
    private View row(int position)
    {
        // getChildAt counts only laid-out children, so the first visible position is taken off.
        // With the list at its top, position 2 is child 2.
        return homeList.getChildAt(position - homeList.getFirstVisiblePosition());
    }

    private static String textOf(View view, int id)
    {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedRowIsShownAgainAndItsResultFullScreen() throws Exception
    {
        // row 0 is the top, row 1 the what's-new card
        assertEquals("good morning", textOf(row(2), android.R.id.text1));
        // The tap opens the entry again as a card in cards_holder and hides the home list, which
        // the next lines wait for and check.
        row(2).performClick();
        ViewGroup cards = (ViewGroup) activity.findViewById(ViewIds.cards_holder);
        waitUntil(() -> cards.getChildCount() > 0);
        assertEquals("buenos dias", textOf(cards.getChildAt(0), ViewIds.txt_translated));
        assertEquals(View.GONE, homeList.getVisibility());
        // the picker shows the row's languages, so the next translation goes there too
        assertEquals("es", ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).getSecondLanguage().getShortName());

        // The full-screen button opens a ResultDialog showing the card's translation and asks for
        // sensor landscape.
        cards.getChildAt(0).findViewById(ViewIds.btn_fullscreen).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ResultDialog);
        assertEquals("buenos dias", textOfDialog(dialog));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // the rotation the dialog asks for keeps the screen, its result and the dialog
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // assertSame shows the activity lives through the change rather than being built anew.
        screen.configurationChange(landscape);
        assertSame(activity, screen.get());
        assertTrue(dialog.isShowing());
        // Closing the dialog hands the orientation back and clears dialogsActive.
        dialog.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertFalse(activity.dialogsActive);
    }

    private static String textOfDialog(Dialog dialog)
    {
        // The result text is the first child of the dialog's content view.
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void aReloadWithoutTheCardListsTheEntriesFromRowOne()
    {
        // With no card passed, the list holds the top row and the three entries in the store at
        // that point, so entry 0 sits at position 1.
        List<Entry> entries = new HistoryStore().open(activity).getAll();
        homeList.adapter.replaceEntries(entries, null);
        assertEquals(3, homeList.adapter.getCount());
        assertEquals(entries.get(0).getInputText(), textOf(homeList.adapter.getView(1, null, homeList), android.R.id.text1));
    }

    @Test
    public void aSwipedRowIsRemovedWithItsEntry() throws Exception
    {
        View row = row(3);
        float y = row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // the finger's place on the screen, less how far the row has moved under it
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] screenX = {10, 150, 300, 300};
        for (int i = 0; i < actions.length; i++)
        {
            // The events are in the row's own coordinates; since the row slides with the finger,
            // its translation is taken off to keep the finger at x = 10, 150, 300 on screen.
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, actions[i], screenX[i] - row.getTranslationX(), y, 0));
        }
        // One second lets the dismiss animation end and the row and its entry be removed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The top row, the card and "good morning" remain, and the store keeps only that entry.
        assertEquals(3, homeList.adapter.getCount());
        assertEquals("good morning", homeList.adapter.getItem(2).getInputText());
        List<Entry> left = new HistoryStore().open(activity).getAll();
        assertEquals(1, left.size());
        assertEquals("good morning", left.get(0).getInputText());
    }

    @Test
    public void aStarredRowIsListedAndFoundInThePhrasebook() throws Exception
    {
        ((StarButton) row(3).findViewById(ViewIds.btn_star)).performClick();
        assertTrue(PhrasebookStore.getInstance().open(activity).contains(new Entry(english, french, "the cat", "")));

        Shadows.shadowOf(activity).clickMenuItem(ViewIds.menu_phrasebook);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The phrasebook view is the parent of the dialog's list.
        PhrasebookView phrasebook = (PhrasebookView) dialog.findViewById(android.R.id.list).getParent();
        ListView list = (ListView) phrasebook.findViewById(android.R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("the cat", ((Entry) list.getAdapter().getItem(0)).getInputText());

        ((EditText) phrasebook.findViewById(ViewIds.edit_input)).setText("chien");
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.GONE, phrasebook.findViewById(ViewIds.msg_empty).getVisibility());
        ((EditText) phrasebook.findViewById(ViewIds.edit_input)).setText("chat");
        waitUntil(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void clearingTheHistoryEmptiesTheList() throws Exception
    {
        Shadows.shadowOf(activity).clickMenuItem(ViewIds.menu_clear_history);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After clearing, only the top row and the card are left.
        waitUntil(() -> homeList.adapter.getCount() == 2);
        assertTrue(new HistoryStore().open(activity).getAll().isEmpty());
    }

    @Test
    public void aPausedSwipeListenerStartsNoGesture()
    {
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        // Measuring and laying out the list gives it children, so a touch can be matched to a row
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        List<Integer> asked = new ArrayList<>();
        SwipeDismissTouchListener listener = new SwipeDismissTouchListener(list, new DismissCallbacks()
        {
            public boolean canDismiss(int position)
            {
                asked.add(position);
                return true;
            }

            public void onDismissed(int... positions)
            {
            }
        });
        long time = SystemClock.uptimeMillis();
        // A press at (10, 5) lies in the first row, position 0.
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 5, 0);

        // While paused the listener never asks canDismiss; once resumed, the same press asks it
        // about position 0.
        listener.setPaused(true);
        listener.onTouch(list, down);
        assertTrue(asked.isEmpty());
        listener.setPaused(false);
        listener.onTouch(list, down);
        assertEquals(List.of(0), asked);
    }
}
