/*
 * Click handler that starts TourActivity with the Context held by a BulletListBuilder; the builder
 * is used only for that context.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.content.Intent;
import android.view.View;

import ir.syvelio.mytools.apps.translate.TourActivity;

public final class TourButtonListener implements View.OnClickListener
{
	final BulletListBuilder builder;

	public TourButtonListener(BulletListBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public final void onClick(View view)
	{
		this.builder.context.startActivity(new Intent(this.builder.context, TourActivity.class));
	}
}
