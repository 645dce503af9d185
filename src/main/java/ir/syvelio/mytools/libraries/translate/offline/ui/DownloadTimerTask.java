/*
 * Polls every unfinished package's download state and saves the repository whenever anything was
 * refreshed. It recomputes DownloadRefresher.downloading, posts a list refresh, and stops the
 * timer when no package is still counted as downloading.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import ir.syvelio.mytools.libraries.translate.offline.DownloadItem;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public final class DownloadTimerTask
		extends TimerTask
{

	final DownloadRefresher refresher;

	private DownloadTimerTask( DownloadRefresher refresher )
	{
		this.refresher = refresher;
	}

	/**
	 * The byte argument is unused; this constructor only delegates to the private one.
	 */
	public DownloadTimerTask( DownloadRefresher downloadRefresher, byte b )
	{
		this(downloadRefresher);
	}

	@Override
	public final void run()
	{
		// Until the repository has loaded, each tick does nothing and the timer keeps running.
		if (refresher.store.isLoaded())
		{
			boolean update = false;
			int downloading = 0;

			final List<OfflinePackage> ipacks = new ArrayList<OfflinePackage>();
			// The loop works on a copy, so later changes to the store's list do not affect this
			// pass.
			ipacks.addAll(refresher.store.getPackages());

			refresher.downloading = false;

			for (final OfflinePackage item : ipacks)
			{

				switch (item.status)
				{
					case DOWNLOADED_POST_PROCESSED:
					case ERROR:
						final String completed = item.id;
						// No refreshment needed.
						break;
					default:
						try
						{
							refresher.store.refreshDownload(item);
						}
						catch (final OfflineTranslationException ex)
						{
							Integer.valueOf(ex.getErrorCode());
						}

						final boolean selected = item.isDownloading();
						update = true;

						if (selected)
						{
							++downloading;

							// Once an active item has set the flag, later packages skip the item
							// scan but are still counted.
							if (!refresher.downloading)
							{
								for (final DownloadItem downloadItem : item.items)
								{
									if (downloadItem.owner.accepts(downloadItem))
									{
										// Check if the item is in active state or not
										switch (downloadItem.status)
										{
											case AVAILABLE:
											case INPROGRESS:
											case DOWNLOAD_NOT_STARTED:
											case PAUSED:
												refresher.downloading = true;
												break;
											default:
												break;
										}

										if (refresher.downloading)
										{
											break;
										}
									}
								}
							}
						}
						break;
				}
			}

			// Example: one package in progress is refreshed, saved and posted once, and the timer
			// stays; once every package is downloaded or failed, a single refresh is posted and
			// the timer is cancelled.
			if (update)
			{
				try
				{
					refresher.store.save();
				}
				catch (final OfflineTranslationException ex)
				{
					Integer.valueOf(ex.getErrorCode());
				}

				refresher.scheduleRefresh();
			}

			// Cancel the timer once no package is downloading
			if (downloading == 0)
			{
				// Update the UI at last
				if (!update)
				{
					refresher.scheduleRefresh();
				}

				refresher.cancelTimer();
			}
		}
	}

}
