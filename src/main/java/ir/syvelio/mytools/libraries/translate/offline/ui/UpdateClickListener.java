/*
 * Updates one offline package by chaining two tasks: UpdatePackagesTask deletes it in retry mode,
 * then RefreshAfterUpdateTask adds it back and reloads the adapter.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;
import android.view.View;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineQueue;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

public final class UpdateClickListener
		implements View.OnClickListener
{

	/**
	 * These package-private fields are read by UpdatePackagesTask and RefreshAfterUpdateTask while
	 * the chain runs.
	 */
	final OfflinePackage offlinePackage;
	final OfflineRepository store;
	final Context context;
	final OfflineListAdapter adapter;
	private final OfflineQueue manager;

	public UpdateClickListener(final OfflinePackage offlinePackage,
			final OfflineRepository store, final Context context, final OfflineQueue manager,
			final OfflineListAdapter adapter)
	{
		this.offlinePackage = offlinePackage;
		this.store = store;
		this.context = context;
		this.manager = manager;
		this.adapter = adapter;
	}

	@Override
	public final void onClick( View v )
	{
		new UpdatePackagesTask(this, context, store, manager)
				.start(new OfflinePackage[]{offlinePackage});
	}
}
