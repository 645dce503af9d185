/*
 * Check box bound to one phrasebook entry. setEntry shows whether the entry is a favourite. A
 * toggle by the user then adds the entry to the PhrasebookStore singleton or removes it, and sets
 * isFavorite to match.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import ir.syvelio.mytools.libraries.translate.core.Entry;
import ir.syvelio.mytools.libraries.translate.storage.PhrasebookStore;

/**
 * Checked when its entry is in the phrasebook; a tap adds the entry to it or removes it.
 */
public class StarButton extends CheckBox implements CompoundButton.OnCheckedChangeListener
{

    private Entry entry;

    public StarButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setEntry(Entry entry)
    {
        this.entry = null;
        // The listener is detached while the new state is set, so showing an entry does not write
        // it back to the phrasebook. The field stays null during this window, and the entry passed
        // in must not be null.
        setOnCheckedChangeListener(null);
        setChecked(entry.isFavorite);
        setOnCheckedChangeListener(this);
        this.entry = entry;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        PhrasebookStore phrasebook = PhrasebookStore.getInstance();
        if (checked)
        {
            phrasebook.add(getContext(), entry);
        }
        else
        {
            phrasebook.open(getContext()).remove(entry);
        }
        entry.isFavorite = checked;
    }
}
