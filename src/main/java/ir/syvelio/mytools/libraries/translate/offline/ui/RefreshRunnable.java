/*
 * Runs on the handler's thread, pushing refreshed items and the downloading flag into the adapter
 * and notifying it last.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

final class RefreshRunnable
		implements Runnable
{

	final DownloadRefresher refresher;

	RefreshRunnable( DownloadRefresher refresher )
	{
		this.refresher = refresher;
	}

	@Override
	public final void run()
	{
		refresher.adapter.refreshItems();
		refresher.adapter.setDownloading(refresher.downloading);
		refresher.adapter.notifyDataSetChanged();
	}
}
