/*
 * Builds styled text for a bullet list. Each item is a string resource appended to one
 * SpannableStringBuilder and covered by its own BulletSpan, with a newline between items. Callers
 * read the public builder once all items are added.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import ir.syvelio.mytools.apps.translate.DimenRes;

public final class BulletListBuilder
{
	/**
	 * Despite its name, this turns true after the first bullet is appended. While it is false no
	 * newline is written, so the text never starts with an empty line.
	 */
	private boolean first = false;

	public final Context context;
	public final SpannableStringBuilder builder;

	private final int gap;

	public BulletListBuilder(Context context)
	{
		this.context = context;
		this.builder = new SpannableStringBuilder();

		final Resources res = context.getResources();
		// The gap between bullet and text is read once in pixels from a dimension resource and
		// shared by every span.
		this.gap = res.getDimensionPixelSize(DimenRes.bullet_list_gap);
	}

	public final void appendBullet(int i)
	{
		if (first)
		{
			builder.append('\n');
		}

		int start = builder.length();
		builder.append(this.context.getString(i));
		// The span covers only the text just appended, so each line gets its own bullet. Flags 0
		// gives the span the default behaviour at its edges.
		builder.setSpan(new BulletSpan(this.gap), start, builder.length(), 0);

		first = true;
	}
}
