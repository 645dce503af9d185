package ir.syvelio.mytools.apps.translate.widget;

import android.os.Bundle;
import android.view.MenuItem;

import ir.syvelio.mytools.libraries.translate.util.MessageBus;

/**
 * Forwards the chosen menu item id to MessageBus as event 8 under the key "id", and always
 * reports the click as handled.
 */
final class PickerMenuClickListener
    implements android.widget.PopupMenu.OnMenuItemClickListener
{

    final LanguagePicker picker;

    PickerMenuClickListener(LanguagePicker languagepicker)
    {
        picker = languagepicker;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("id", menuitem.getItemId());
        MessageBus.postMessage(8, bundle);
        return true;
    }
}
