/*
 * Mirrors the watched text into a CopyTextView.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the text of the view it watches into a CopyTextView.
 */
final class CopyTextWatcher implements TextWatcher
{

    private final CopyTextView copy;

    CopyTextWatcher(CopyTextView copy)
    {
        this.copy = copy;
    }

    public void afterTextChanged(Editable text)
    {
        // The whole text is copied after each edit, so the copy matches however the edit changed
        // the text.
        copy.setText(text);
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
