/*
 * Feeds the language picker a list in which each item is either a Language or null. A null item is
 * drawn as a divider that cannot be selected. A Language is drawn as a row with its long name and
 * a pin icon that shows its offline package status. Row views keep a LanguageViewHolder in their
 * tag so they can be reused. The two view types keep divider views and row views from being
 * recycled into each other.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.syvelio.mytools.apps.translate.DrawableRes;
import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.libraries.translate.languages.Language;

final class LanguageAdapter extends ArrayAdapter {
    @Override
    public final boolean areAllItemsEnabled()
    {
        return false;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Language language = (Language)getItem(i);
        // A null item is a divider. A recycled view passed in here is always a divider view,
        // because getItemViewType gives null items their own type.
        if(language == null)
        {
            if(view == null)
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.lang_picker_divider, null);
            return view;
        }
        LanguageViewHolder viewholder;
        if(view == null)
        {
            view = LayoutInflater.from(getContext()).inflate(LayoutRes.lang_picker_item, null);
            viewholder = new LanguageViewHolder(view, this);
            view.setTag(viewholder);
        } else
        {
            viewholder = (LanguageViewHolder)view.getTag();
        }
        viewholder.nameView.setText(language.getLongName());
        viewholder.language = language;
        // The status codes follow PackageLoadTask's map: 2 (downloading) shows the animated
        // download pin, 3 (installed) shows the solid pin, and 1 (available) shows the tilted pin.
        // Any other value, including a language with no recorded status, hides the pin.
        switch(LangSpinner.getPackageStatus(language))
        {
        case 2:
            viewholder.pinView.setVisibility(View.VISIBLE);
            viewholder.pinView.setImageResource(DrawableRes.ani_pin_download);
            ((AnimationDrawable)viewholder.pinView.getDrawable()).start();
            break;

        case 3:
            viewholder.pinView.setVisibility(View.VISIBLE);
            viewholder.pinView.setImageResource(DrawableRes.ic_pin);
            break;

        case 1:
            viewholder.pinView.setVisibility(View.VISIBLE);
            viewholder.pinView.setImageResource(DrawableRes.ic_pin_tilted_light);
            break;

        default:
            viewholder.pinView.setVisibility(View.GONE);
            break;
        }
        // Taps on the pin are turned off for the language whose short name is "en", so its pin, if
        // shown, never starts a download or delete.
        viewholder.pinView.setClickable(!"en".equals(language.getShortName()));
        return view;
    }

    @Override
    public final int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public final boolean isEnabled(int i)
    {
        return getItem(i) != null;
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Language rows are type 1 and null dividers are type 0. Both must stay below the count of
        // 2 returned by getViewTypeCount.
        return getItem(position) != null ? 1 : 0;
    }

    public LanguageAdapter(Context context)
    {
        super(context, LayoutRes.lang_picker_item, android.R.id.text1);
    }
}
