/*
 * Deletes a single package for DeleteClickListener, with the retry flag off, so the cache is
 * cleared and the repository saved.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.offline.OfflineQueue;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

final class DeletePackageTask
		extends DeletePackagesTask
{

	final DeleteClickListener listener;

	DeletePackageTask( DeleteClickListener listener, Context context, OfflineRepository store,
			OfflineQueue manager )
	{
		super(context, store, manager, false);
		this.listener = listener;
	}

	@Override
	protected final void onPostExecute( Object result )
	{
		onDeleteFinished((Void) result);
	}

	@Override
	protected final void onDeleteFinished( Void result )
	{
		// The base dismisses the progress dialog before the listener's onDone callback runs.
		super.onDeleteFinished(result);
		listener.onDone.run();
	}
}
