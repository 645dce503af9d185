/*
 * Shows a PopupMenu when its button is clicked. On KitKat and later it also installs the menu's
 * drag-to-open touch listener on the button, replacing any touch listener the button had.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

public final class MenuClickListener implements View.OnClickListener
{
	private final PopupMenu menu;

	public MenuClickListener(PopupMenu menu, View button)
	{
		this.menu = menu;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			button.setOnTouchListener(menu.getDragToOpenListener());
		}
	}

	@Override
	public final void onClick(View view)
	{
		this.menu.show();
	}
}
