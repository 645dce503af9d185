/*
 * Draws a round progress pin: a background disc fills the bounds, and a pie wedge whose sweep
 * follows the drawable level is drawn on top of it.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import ir.syvelio.mytools.libraries.translate.ColorRes;

public final class CircularProgressDrawable
		extends Drawable
{

	private final Paint backgroundPaint;
	private final Paint progressPaint;

	public CircularProgressDrawable( Resources resources )
	{
		backgroundPaint = new Paint();
		backgroundPaint.setColor(resources.getColor(ColorRes.offline_pin_progress_back));
		backgroundPaint.setAntiAlias(true);

		progressPaint = new Paint();
		progressPaint.setColor(resources.getColor(ColorRes.offline_pin_progress_front));
		progressPaint.setAntiAlias(true);
	}

	@Override
	public final void draw( Canvas canvas )
	{
		final RectF bounds = new RectF(getBounds());
		canvas.drawOval(bounds, backgroundPaint);

		// The level is used directly as the sweep angle in degrees, so a level of 90 fills a
		// quarter wedge and 360 fills the whole disc; at zero only the background disc is drawn.
		if (getLevel() > 0)
		{
			// Arc starts at three o'clock position.
			// Subtract ninety degrees to start at twelve o'clock position.
			canvas.drawArc(bounds, -90f, getLevel(), true, progressPaint);
		}
	}

	@Override
	protected final boolean onLevelChange( int level )
	{
		// Redraw on every level change.
		return true;
	}

	/**
	 * Alpha and color filters have no effect; both paints keep the colors read from resources in
	 * the constructor.
	 */
	@Override
	public final void setAlpha( int alpha )
	{
	}

	@Override
	public final void setColorFilter( ColorFilter cf )
	{
	}

	@Override
	public final int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
