package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.languages.Language;

/**
 * The input card: the text to translate, the buttons that clear and translate it, and what the
 * last result said of the input (the language it was read as, its transliteration).
 */
public class FloatingInputCard extends LinearLayout
{

    private final TextView resultInfo;

    public FloatingInputCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(LayoutRes.widget_floating_input_card, this, true);
        resultInfo = (TextView) findViewById(ViewIds.txt_lang);
    }

    public void clearResultInformation()
    {
        // GONE rather than INVISIBLE, so the card shrinks when there is nothing to show.
        resultInfo.setVisibility(GONE);
    }

    public void setResultInformation(Language fromLanguage, String transliteration)
    {
        // The label, a space and the language's toString. A transliteration that isn't empty goes
        // on a second line.
        String info = getContext().getString(StringResources.label_translate_from) + " " + fromLanguage;
        if (!TextUtils.isEmpty(transliteration))
        {
            info += "\n" + transliteration;
        }
        resultInfo.setText(info);
        resultInfo.setVisibility(VISIBLE);
    }
}
