/*
 * Keeps the bundle of the failed request and reposts it as message 3 when the retry button is
 * tapped, so the same text and languages are asked for again.
 */
package ir.syvelio.mytools.apps.translate.cards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.util.MessageBus;

/**
 * A translation that failed: why, and a button that asks again.
 */
public final class TranslateErrorCard extends FrameLayout implements View.OnClickListener
{

    private final Bundle args;

    public TranslateErrorCard(Activity activity, TranslationRequest request, Bundle args, int errorCode)
    {
        super(activity);
        this.args = args;
        // After inflating, error code -1 shows the no-network message; any other code, such as
        // 500, is shown through the err_msg_code format.
        LayoutInflater.from(activity).inflate(LayoutRes.card_translate_error, this, true);
        ((TextView) findViewById(ViewIds.error_detail)).setText(errorCode == -1
                ? activity.getString(StringResources.err_no_network)
                : activity.getString(StringResources.err_msg_code, errorCode));
        findViewById(ViewIds.btn_retry).setOnClickListener(this);
    }

    public void onClick(View view)
    {
        // The same args object is posted again unchanged, including its source tag.
        MessageBus.postMessage(3, args);
    }
}
