/*
 * Built only through create, which reads the suggestion from part 4 of the result and gives null
 * when it is empty, so callers must skip a null card. A tap posts the suggestion as a new
 * translation, message 3, with the request's own languages.
 */
package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.util.BundleFactory;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;

/**
 * "Did you mean": the input as the service would correct it; a tap translates that instead.
 */
public final class SuggestCard extends FrameLayout implements View.OnClickListener
{

    private final TranslationRequest request;
    private final String suggestion;

    private SuggestCard(Activity activity, TranslationRequest request, String suggestion)
    {
        super(activity);
        this.request = request;
        this.suggestion = suggestion;
        LayoutInflater.from(activity).inflate(LayoutRes.card_suggestion, this, true);
        TextView text = (TextView) findViewById(ViewIds.card_suggest);
        // The suggestion fills the label_did_you_mean format.
        text.setText(activity.getString(StringResources.label_did_you_mean, suggestion));
        text.setOnClickListener(this);
    }

    /** The card, or null when the service suggests nothing. */
    public static SuggestCard create(Activity activity, TranslationRequest request)
    {
        String suggestion = request.result.getPart(4);
        // TextUtils.isEmpty treats null and "" alike, so both give no card.
        return TextUtils.isEmpty(suggestion) ? null : new SuggestCard(activity, request, suggestion);
    }

    public void onClick(View view)
    {
        // source=suggest marks this request apart from typed input; TranslateActivity handles
        // message 3 by showing the text and translating it.
        MessageBus.postMessage(3, BundleFactory.forTranslation(suggestion, request.fromLanguage, request.toLanguage, "source=suggest"));
    }
}
