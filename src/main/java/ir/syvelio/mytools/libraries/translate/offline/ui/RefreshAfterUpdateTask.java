/*
 * Second half of a package update: adds back the package that UpdatePackagesTask removed, with
 * replace and update both false.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

final class RefreshAfterUpdateTask
		extends AddPackagesTask
{

	final UpdatePackagesTask owner;

	RefreshAfterUpdateTask( UpdatePackagesTask owner, Context context, OfflineRepository store )
	{
		super(context, store, false, false);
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
		// Reaches the adapter through the update task's listener and reloads, then clears, its
		// items before the base refresh.
		owner.owner.adapter.reloadItems();
		owner.owner.adapter.clearItems();
		super.onAddFinished(result);
	}

}
