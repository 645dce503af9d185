/*
 * Wires the main screen's views to a TranslationController and to the message bus. Every
 * translation, whether typed, from a suggestion or from a retry, arrives as message 3 in
 * onMessage. onMessage shows the languages and input, swaps the history for the result view and
 * hands the bundle to the controller. Menu items from the options menu and from message 8 both go
 * through onMenuItem. Message 10 starts an activity whose result comes back in onActivityResult.
 * The registration made in onCreate is undone in onDestroy.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.inputs.CameraInputDialog;
import ir.syvelio.mytools.apps.translate.inputs.VoiceInputPopup;
import ir.syvelio.mytools.apps.translate.ui.BulletListBuilder;
import ir.syvelio.mytools.apps.translate.ui.TourButtonListener;
import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.apps.translate.widget.FloatingInputCard;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.apps.translate.widget.PhrasebookView;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.util.AlertDialogs;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.MessageListener;
import ir.syvelio.mytools.libraries.translate.util.StringUtil;

/**
 * The main screen: the language pair, the input card, and the result cards or, while there are
 * none, the history. It carries out what the message bus asks of it: 3 translate a bundle, 8 a
 * menu item, 14 the history was cleared.
 */
public class TranslateActivity extends Activity implements MessageListener, View.OnClickListener, TextView.OnEditorActionListener
{

    /** Whether result dialogs are still open; DismissDialog folds its own flag into it. */
    boolean dialogsActive;
    private TranslationController controller;
    private LanguagePicker picker;
    private FloatingInputCard inputCard;
    private EditText inputEdit;
    private ResultScrollView resultView;
    private HomeListView homeList;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_translate);
        picker = (LanguagePicker) findViewById(ViewIds.language_picker);
        inputCard = (FloatingInputCard) findViewById(ViewIds.floating_input_card);
        resultView = (ResultScrollView) findViewById(ViewIds.resultScrollView);
        homeList = (HomeListView) findViewById(ViewIds.lyt_home);
        // The controller gets the input card and the result view; its lastState is read later for
        // the fullscreen menu item.
        controller = new TranslationController(this, inputCard, resultView);
        inputEdit = (EditText) inputCard.findViewById(ViewIds.edit_input);
        inputEdit.setOnEditorActionListener(this);
        inputCard.findViewById(ViewIds.btn_search).setOnClickListener(this);
        inputCard.findViewById(ViewIds.btn_clear_input).setOnClickListener(this);
        inputCard.findViewById(ViewIds.btn_speech).setOnClickListener(this);
        inputCard.findViewById(ViewIds.btn_camera).setOnClickListener(this);
        // Id 10 is handled too: its bundle carries an intent and a request code to start for a
        // result.
        MessageBus.register(this, new int[] {3, 8, 10, 14});
        // The header card is assigned before load() so that it is in place when the history is
        // read.
        homeList.headerView = whatsNewCard();
        homeList.load();
    }

    /** The card at the head of the history: what the app does, and a button to its tour. */
    private View whatsNewCard()
    {
        View card = getLayoutInflater().inflate(LayoutRes.card_whats_new, homeList, false);
        BulletListBuilder bullets = new BulletListBuilder(this);
        bullets.appendBullet(StringResources.caption_tour_speech_2);
        bullets.appendBullet(StringResources.caption_tour_camera_1);
        bullets.appendBullet(StringResources.caption_tour_offline_2);
        ((TextView) card.findViewById(android.R.id.text1)).setText(bullets.builder);
        card.findViewById(ViewIds.tour_button).setOnClickListener(new TourButtonListener(bullets));
        return card;
    }

    protected void onDestroy()
    {
        MessageBus.unregister(this);
        // Unregistering comes first, then the running translation is cancelled before the activity
        // goes.
        controller.cancelTranslation();
        super.onDestroy();
    }

    public void onClick(View view)
    {
        if (view.getId() == ViewIds.btn_clear_input)
        {
            showHome();
        }
        else if (view.getId() == ViewIds.btn_speech)
        {
            new VoiceInputPopup(this, picker.getFirstLanguage(), picker.getSecondLanguage()).handleInput("");
        }
        else if (view.getId() == ViewIds.btn_camera)
        {
            // The camera dialog starts with an empty string here; onActivityResult gives it the
            // picked image's URI instead.
            new CameraInputDialog(this, picker.getFirstLanguage(), picker.getSecondLanguage()).handleInput("");
        }
        else
        {
            // Any other registered view, which here is only btn_search, translates the typed text.
            translateInput();
        }
    }

    /** Clears the input and the results, and shows the history again. */
    private void showHome()
    {
        // The running translation is cancelled before the views are reset and the history is read
        // again.
        controller.cancelTranslation();
        inputEdit.setText("");
        inputCard.clearResultInformation();
        resultView.setVisibility(View.GONE);
        homeList.setVisibility(View.VISIBLE);
        homeList.load();
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        // Every editor action translates and is reported as handled, whatever the action id or
        // event.
        translateInput();
        return true;
    }

    /** Asks for the typed text in the picker's languages. */
    private void translateInput()
    {
        String text = StringUtil.clean(inputEdit.getText().toString());
        // Text that cleans to empty posts nothing; otherwise the request goes out as message 3
        // with source=type and comes back to onMessage below.
        if (!text.isEmpty())
        {
            MessageBus.postMessage(3, BundleFactory.forTranslation(text, picker.getFirstLanguage(), picker.getSecondLanguage(), "source=type"));
        }
    }

    public void onMessage(int id, Bundle bundle)
    {
        if (id == 3)
        {
            // The picker is set from the bundle, so a suggestion or retry shows its own languages,
            // and the input shows the text being translated.
            picker.setLanguages((Language) bundle.getSerializable("from"), (Language) bundle.getSerializable("to"));
            inputEdit.setText(bundle.getString("input"));
            homeList.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);
            controller.translate(bundle);
        }
        else if (id == 8)
        {
            // Message 8 carries a menu item id; TranslatedTextCard posts menu_fullscreen this way.
            onMenuItem(bundle.getInt("id"));
        }
        else if (id == 10)
        {
            startActivityForResult((Intent) bundle.getParcelable("intent"), bundle.getInt("request"));
        }
        else if (id == 14)
        {
            homeList.load();
        }
    }

    /** An image picked for the camera input (request 101) is read there. */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for request 101 that has a data URI reaches the camera dialog;
        // other results are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            new CameraInputDialog(this, picker.getFirstLanguage(), picker.getSecondLanguage()).handleInput(data.getData().toString());
        }
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(MenuRes.main_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Items that onMenuItem does not know fall back to the default handling.
        return onMenuItem(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /** Carries out the main menu's item; false for an item it does not know. */
    private boolean onMenuItem(int id)
    {
        if (id == ViewIds.menu_clear_history)
        {
            // Clearing waits for the OK button; cancel only closes the dialog.
            AlertDialogs.newBuilder(this, getString(StringResources.msg_confirm_clear_history))
                    .setNegativeButton(StringResources.label_cancel, null)
                    .setPositiveButton(StringResources.label_ok, new HistoryClearListener(this)).show();
        }
        else if (id == ViewIds.menu_phrasebook)
        {
            new AlertDialog.Builder(this).setTitle(StringResources.label_phrasebook).setView(new PhrasebookView(this, null)).show();
        }
        else if (id == ViewIds.menu_settings)
        {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        else if (id == ViewIds.menu_tour)
        {
            startActivity(new Intent(this, TourActivity.class));
        }
        else if (id == ViewIds.menu_fullscreen && controller.lastState != null && controller.lastState.result != null)
        {
            // Full screen needs a last state with a result; without one, the item falls to the
            // else branch and reports false. The dialog gets part 0 of the result, the same part
            // TranslatedTextCard shows.
            DismissDialog dialog = new DismissDialog(this, this, controller.lastState.result.getPart(0),
                    controller.lastState.toLanguage, Event.RESULT_FULLSCREEN);
            // The flag is raised before the dialog shows, and the orientation is locked once it is
            // showing.
            dialogsActive = true;
            dialog.show();
            dialog.lockOrientation(this);
        }
        else
        {
            return false;
        }
        return true;
    }
}
