package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.apps.translate.widget.FloatingInputCard;
import ir.syvelio.mytools.apps.translate.widget.LanguagePicker;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;
import ir.syvelio.mytools.libraries.translate.util.MessageListener;
import ir.syvelio.mytools.libraries.translate.util.StringUtil;

/**
 * The main screen: the language pair, the input card and the result cards. It carries out what
 * the message bus asks of it: 3 translate a bundle, 8 a menu item.
 */
public class TranslateActivity extends Activity implements MessageListener, View.OnClickListener, TextView.OnEditorActionListener
{

    /** Whether result dialogs are still open; DismissDialog folds its own flag into it. */
    boolean dialogsActive;
    private TranslationController controller;
    private LanguagePicker picker;
    private EditText inputEdit;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_translate);
        picker = (LanguagePicker) findViewById(ViewIds.language_picker);
        FloatingInputCard inputCard = (FloatingInputCard) findViewById(ViewIds.floating_input_card);
        controller = new TranslationController(this, inputCard, (ResultScrollView) findViewById(ViewIds.resultScrollView));
        inputEdit = (EditText) inputCard.findViewById(ViewIds.edit_input);
        inputEdit.setOnEditorActionListener(this);
        inputCard.findViewById(ViewIds.btn_search).setOnClickListener(this);
        MessageBus.register(this, new int[] {3, 8});
    }

    protected void onDestroy()
    {
        MessageBus.unregister(this);
        controller.cancelTranslation();
        super.onDestroy();
    }

    public void onClick(View view)
    {
        translateInput();
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        translateInput();
        return true;
    }

    /** Asks for the typed text in the picker's languages. */
    private void translateInput()
    {
        String text = StringUtil.clean(inputEdit.getText().toString());
        if (!text.isEmpty())
        {
            MessageBus.postMessage(3, BundleFactory.forTranslation(text, picker.getFirstLanguage(), picker.getSecondLanguage(), "source=type"));
        }
    }

    public void onMessage(int id, Bundle bundle)
    {
        if (id == 3)
        {
            if (bundle.getBoolean("update_lang"))
            {
                picker.setLanguages((Language) bundle.getSerializable("from"), (Language) bundle.getSerializable("to"));
            }
            inputEdit.setText(bundle.getString("input"));
            controller.translate(bundle);
        }
        else if (id == 8)
        {
            onMenuItem(bundle.getInt("id"));
        }
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(MenuRes.main_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        return onMenuItem(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /** Carries out the main menu's item; false for an item it does not know. */
    private boolean onMenuItem(int id)
    {
        return false;
    }
}
