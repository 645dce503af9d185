/*
 * Callback that receives a FontLoadTask's result and sets it as the TextView's typeface.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import ir.syvelio.mytools.libraries.translate.util.Callback;

final class TypefaceApplier implements Callback
{
	final TextView textView;

	TypefaceApplier(TextView textView)
	{
		this.textView = textView;
	}

	@Override
	public final void onResult(Object obj)
	{
		// The result must be a Typeface or null; any other object fails this cast.
		final Typeface typeface = (Typeface) obj;
		this.textView.setTypeface(typeface);
	}

}
