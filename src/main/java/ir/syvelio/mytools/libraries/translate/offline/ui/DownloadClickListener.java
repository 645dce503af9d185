/*
 * Starts the download of an offline package once the allowed networks are settled and free storage
 * has been checked. onClick reads the stored network preference and either downloads at once or
 * shows a dialog whose NetworkChoiceListener calls startDownload. downloadPackages checks space
 * and hands the packages to a DownloadPackagesTask, which runs onDone when it finishes. Subclasses
 * override startDownload to change which packages are requested.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import ir.syvelio.mytools.libraries.translate.IdRes;
import ir.syvelio.mytools.libraries.translate.LayoutRes;
import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.logging.Event;
import ir.syvelio.mytools.libraries.translate.offline.FileSizeUtils;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.util.AlertDialogs;
import ir.syvelio.mytools.libraries.translate.util.Toaster;

import java.util.List;

public class DownloadClickListener
		implements View.OnClickListener
{

	private final OfflinePackage offlinePackage;
	private final OfflineRepository store;
	private final Context context;
	/**
	 * Optional; when set, it is logged after each startDownload, whether or not downloadPackages
	 * went ahead.
	 */
	private final Event event;
	final Runnable onDone;

	public DownloadClickListener(final OfflinePackage offlinePackage,
			final OfflineRepository store, final Context context, final Event event,
			final Runnable onDone)
	{
		this.offlinePackage = offlinePackage;
		this.store = store;
		this.context = context;
		this.event = event;
		this.onDone = onDone;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick( View v )
	{
		boolean allowNonWifi = false;

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// 0: Wi-Fi only, 1: any network, otherwise ask (2 also keeps asking)
		final int choice = prefs.getInt("key_offline_download_network", 2);

		switch (choice)
		{
			case 0:
				// Download items only in WIFI only
				startDownload(allowNonWifi);
				break;
			case 1:
				allowNonWifi = true;
				// Download items in Non-WIFI
				startDownload(allowNonWifi);
				break;
			default:
				final View view = LayoutInflater.from(context)
						.inflate(LayoutRes.wifi_download_dialog, null);

				final CheckBox cbWifi = (CheckBox) view.findViewById(IdRes.use_wifi);
				final CheckBox cbAgain = (CheckBox) view.findViewById(IdRes.ask_again);
				// Ask-again starts checked only when the stored value is 2; any other value that
				// reaches this branch leaves it unchecked.
				cbAgain.setChecked(choice == 2);

				AlertDialogs.newBuilder(context, "").setTitle(StringResourceIds.title_non_wifi_download)
						.setView(view)
						.setNegativeButton(StringResourceIds.label_cancel, null)
						.setPositiveButton(StringResourceIds.label_ok,
								new NetworkChoiceListener(DownloadClickListener.this, cbWifi,
										cbAgain, choice, prefs)).show();
		}
	}

	/**
	 * Overridable; the base version requests only this listener's own package, without sync.
	 */
	protected void startDownload( boolean allowNonWifi )
	{
		downloadPackages(allowNonWifi, false, offlinePackage);

		if (event != null)
		{
			Analytics.getInstance().logEvent(event, null, null);
		}
	}

	protected final void downloadPackages(final boolean allowNonWifi, final boolean sync,
			final OfflinePackage... packs)
	{
		final long storageStatus;
		try
		{
			storageStatus = store.getStorageInfo().getAvailableSpace();
		}
		catch (final OfflineTranslationException e)
		{
			Toaster.show(e.getErrorMessage(context), Toast.LENGTH_LONG);
			return;
		}

		// A negative available size is treated as storage that cannot be read.
		if (storageStatus < 0)
		{
			Toaster.showResource( StringResourceIds.msg_external_storage_inaccessible,
					Toast.LENGTH_LONG);
			return;
		}

		// Reserve twice the remaining size of the requested packs.
		long reserveSpace = 2 * FileSizeUtils.sumRemainingSize(packs);

		// Worked example: requested packs with 100 remaining reserve 200, and another pack
		// mid-download with a total of 50 and 20 downloaded adds 30. The result is 230, so 220 of
		// free space is refused while 230 is accepted.
		for (final OfflinePackage entry : (List<OfflinePackage>) store.getPackages())
		{
			// Skip requested items as their size is counted already.
			boolean hasidle = false;

			for (final OfflinePackage pack : packs)
			{
				if (pack.equals(entry))
				{
					// The requested pack, not the store entry, is the one reset, and only when the
					// store lists it.
					pack.resetState();
					hasidle = true;
					break;
				}
			}

			if (!hasidle)
			{
				if (!entry.isDownloading())
				{
					continue;
				}

				// Add the remaining size of other packs being downloaded.
				reserveSpace += entry.getTotalSize() - entry.getDownloadedSize();
			}
		}

		if (reserveSpace > storageStatus)
		{
			Toaster.showResource(
					StringResourceIds.msg_external_storage_insufficient_available_space,
					Toast.LENGTH_LONG);
			return;
		}

		// allowNonWifi becomes the task's replace flag and sync becomes its update flag, which
		// also selects the dialog title and the analytics action.
		new DownloadPackagesTask(this, context, store, allowNonWifi, sync).start(packs);
	}
}
