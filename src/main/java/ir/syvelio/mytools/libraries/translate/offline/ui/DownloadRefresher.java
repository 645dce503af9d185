/*
 * Holds the state shared by the download polling task and the list UI. scheduleRefresh posts a
 * RefreshRunnable through a Handler bound to the thread that built this object.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.os.Handler;

import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

import java.util.Timer;

public final class DownloadRefresher
{

	final OfflineRepository store;
	final OfflineListAdapter adapter;
	private final Handler handler;
	boolean downloading = false;
	public Timer timer;

	public DownloadRefresher(final OfflineRepository store, final OfflineListAdapter adapter)
	{
		this.store = store;
		this.adapter = adapter;
		this.handler = new Handler();
	}

	/**
	 * Once the field is cleared, later calls do nothing.
	 */
	public final synchronized void cancelTimer()
	{
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	public final void scheduleRefresh()
	{
		handler.post(new RefreshRunnable(this));
	}

}
