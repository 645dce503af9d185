/*
 * Deletion step of an update, run with retry set, so the removal is logged as a retry and the
 * cache clear and repository save are skipped.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineQueue;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

final class UpdatePackagesTask
		extends DeletePackagesTask
{

	final UpdateClickListener owner;

	UpdatePackagesTask( UpdateClickListener owner, Context context, OfflineRepository store,
			OfflineQueue manager )
	{
		super(context, store, manager, true);
		this.owner = owner;
	}

	@Override
	protected final void onPostExecute( Object result )
	{
		onDeleteFinished((Void) result);
	}

	@Override
	protected final void onDeleteFinished( Void result )
	{
		super.onDeleteFinished(result);
		// The add-back task starts only after the delete dialog has been dismissed.
		new RefreshAfterUpdateTask(this, owner.context, owner.store)
				.start(new OfflinePackage[]{owner.offlinePackage});
	}
}
