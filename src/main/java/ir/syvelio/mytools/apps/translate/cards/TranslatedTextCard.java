package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;

/**
 * The card of the translated text, in the target language's typeface, with a button that shows
 * it full screen.
 */
public final class TranslatedTextCard extends FrameLayout implements View.OnClickListener
{

    public TranslatedTextCard(Activity activity, TranslationRequest request)
    {
        super(activity);
        LayoutInflater.from(activity).inflate(LayoutRes.card_result, this, true);
        TextView text = (TextView) findViewById(ViewIds.txt_translated);
        // Part 0 holds the translated text, the same part the fullscreen dialog shows.
        text.setText(request.result.getPart(0));
        // Without a typeface of the target language, the layout's own typeface stays.
        if (request.typeface != null)
        {
            text.setTypeface(request.typeface);
        }
        findViewById(ViewIds.btn_fullscreen).setOnClickListener(this);
    }

    /** Asks for the translation full screen, as the result card menu's item does. */
    public void onClick(View view)
    {
        // This goes through the bus as message 8 with the fullscreen menu id. The activity then
        // opens the dialog only when a result exists, just as the menu item does.
        Bundle bundle = new Bundle();
        bundle.putInt("id", ViewIds.menu_fullscreen);
        MessageBus.postMessage(8, bundle);
    }
}
