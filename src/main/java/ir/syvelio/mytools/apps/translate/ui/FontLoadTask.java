/*
 * Background task that loads the typeface named by its first string parameter through FontLoader
 * and returns it, or null when none could be made.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.graphics.Typeface;

import ir.syvelio.mytools.libraries.translate.util.BaseTask;

public final class FontLoadTask extends BaseTask
{
	@Override
	protected final Object doInBackground(Object[] params)
	{
		String[] fonts = (String[]) params;

		final Typeface result = FontLoader.loadTypeface(fonts[0]);
		return result;
	}
}
