/*
 * Builds the phrasebook list and its search box, then loads the entries through
 * PhrasebookLoadTask: once with an empty filter on construction, and again with the box's full
 * text after each edit. setEmpty lets a load show or hide the empty-phrasebook message.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.ViewIds;

/**
 * The phrasebook: the starred entries, filtered by what the search box holds.
 */
public class PhrasebookView extends LinearLayout implements TextWatcher
{

    final PhraseAdapter phraseAdapter;

    public PhrasebookView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(LayoutRes.widget_phrase, this, true);
        phraseAdapter = new PhraseAdapter(context);
        ((ListView) findViewById(android.R.id.list)).setAdapter(phraseAdapter);
        ((EditText) findViewById(ViewIds.edit_input)).addTextChangedListener(this);
        // The first load uses an empty filter and passes true, unlike the loads started by typing,
        // which pass false.
        new PhrasebookLoadTask(this, "", true).start();
    }

    /** Shows the hint of an empty phrasebook, or the list. */
    void setEmpty(boolean empty)
    {
        // The message and the list are switched together only through this visibility flag.
        findViewById(ViewIds.msg_empty).setVisibility(empty ? VISIBLE : GONE);
    }

    public void afterTextChanged(Editable text)
    {
        // Each edit starts its own load with the whole current text, not just the changed part.
        new PhrasebookLoadTask(this, text.toString(), false).start();
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
