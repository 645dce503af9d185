/*
 * Handles OK in the non-Wi-Fi dialog: it starts the download with the chosen network rule and
 * stores the choice under the key that DownloadClickListener reads.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

final class NetworkChoiceListener
		implements DialogInterface.OnClickListener
{

	final DownloadClickListener listener;
	final CheckBox useWifiBox;
	final CheckBox askAgainBox;
	final int network;
	final SharedPreferences preferences;

	NetworkChoiceListener( DownloadClickListener listener, CheckBox useWifiBox,
			CheckBox askAgainBox, int network, SharedPreferences preferences )
	{
		this.listener = listener;
		this.useWifiBox = useWifiBox;
		this.askAgainBox = askAgainBox;
		this.network = network;
		this.preferences = preferences;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		dialog.dismiss();

		int value;
		listener.startDownload(!useWifiBox.isChecked());

		// A checked ask-again box stores 2, and the write is skipped when 2 is already stored;
		// otherwise the Wi-Fi box stores 0 or 1.
		if (askAgainBox.isChecked())
		{
			if (network == 2)
			{
				return;
			}
			value = 2;
		}
		else
		{
			value = useWifiBox.isChecked() ? 0 : 1;
		}

		preferences.edit()
				.putInt("key_offline_download_network", value)
				.commit();
	}
}
