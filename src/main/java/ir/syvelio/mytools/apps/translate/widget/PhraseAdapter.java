/*
 * Shows Entry items as rows with two lines: the input text in the first line and its translation
 * in the second.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.libraries.translate.core.Entry;

final class PhraseAdapter extends ArrayAdapter {

    public PhraseAdapter(Context context)
    {
        super(context, LayoutRes.widget_phrase_item);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewgroup)
    {
        View itemView = view;
        // A recycled row is reused as it is. Only its two texts are rewritten for the new
        // position, so every row must come from the same layout.
        if(view == null)
            itemView = View.inflate(getContext(), LayoutRes.widget_phrase_item, null);
        Entry historyentry = (Entry)getItem(position);
        ((TextView)itemView.findViewById(android.R.id.text1)).setText(historyentry.getInputText());
        ((TextView)itemView.findViewById(android.R.id.text2)).setText(historyentry.getTranslation());
        return itemView;
    }
}
