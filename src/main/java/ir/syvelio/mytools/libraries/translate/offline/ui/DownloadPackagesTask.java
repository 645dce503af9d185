/*
 * Download task started by DownloadClickListener; when it finishes, it runs the listener's onDone
 * before the base refreshes the repository.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

final class DownloadPackagesTask
		extends AddPackagesTask
{

	final DownloadClickListener owner;

	DownloadPackagesTask( DownloadClickListener owner, Context context, OfflineRepository store,
			boolean replace, boolean update )
	{
		super(context, store, replace, update);
		this.owner = owner;
	}

	@Override
	protected final void onPostExecute( Object result )
	{
		onAddFinished((Void) result);
	}

	@Override
	protected final void onAddFinished( Void result )
	{
		// onDone therefore runs while the progress dialog is still showing.
		owner.onDone.run();
		super.onAddFinished(result);
	}
}
