package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.ViewIds;

/**
 * The card of the translated text, in the target language's typeface.
 */
public final class TranslatedTextCard extends FrameLayout
{

    public TranslatedTextCard(Activity activity, TranslationRequest request)
    {
        super(activity);
        LayoutInflater.from(activity).inflate(LayoutRes.card_result, this, true);
        TextView text = (TextView) findViewById(ViewIds.txt_translated);
        text.setText(request.result.getPart(0));
        if (request.typeface != null)
        {
            text.setTypeface(request.typeface);
        }
    }
}
