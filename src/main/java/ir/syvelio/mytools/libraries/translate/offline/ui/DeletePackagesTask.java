/*
 * Deletes a batch of offline packages while a progress dialog the user cannot cancel is shown.
 * doInBackground resets each package, deletes it and logs why. Unless it is in retry mode, it then
 * clears the offline cache and saves the repository. onDeleteFinished dismisses the dialog and is
 * the hook that subclasses extend.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.app.ProgressDialog;
import android.content.Context;

import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.offline.OfflineCache;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineQueue;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

public class DeletePackagesTask
		extends BaseTask
{

	private final OfflineQueue manager;
	private final OfflineRepository store;
	private final Context context;
	/**
	 * UpdatePackagesTask passes true; deletions are then logged as retry, and the cache clear and
	 * repository save are skipped.
	 */
	private final boolean retry;
	private ProgressDialog progressDialog;

	public DeletePackagesTask(final Context context, final OfflineRepository store,
			final OfflineQueue manager, final boolean retry)
	{
		this.context = context;
		this.manager = manager;
		this.store = store;
		this.retry = retry;
	}

	@Override
	protected void onPreExecute()
	{
		progressDialog = ProgressDialog
				.show(context, context.getText( StringResourceIds.msg_deleting ),
						context.getText( StringResourceIds.msg_delete_offline_language ), true,
						false);
	}

	@Override
	public Object doInBackground( Object[] params )
	{
		final OfflinePackage[] packs = (OfflinePackage[]) params;

		for (final OfflinePackage pack : packs)
		{
			// State is reset for every package, built-in ones included, but only packages that are
			// not built in get deleted.
			pack.resetState();

			if (!pack.builtIn)
			{
				// A package still present in the download queue is logged as a cancel, which takes
				// precedence over the retry and delete labels.
				if (manager.containsAny(store.getDownloadItems(pack)))
				{
					Analytics.getInstance().logPackageAction("cancel", pack);
				}
				else if (retry)
				{
					Analytics.getInstance().logPackageAction("retry", pack);
				}
				else
				{
					Analytics.getInstance().logPackageAction("del", pack);
				}

				try
				{
					// A failed delete is ignored, and the loop goes on with the next package.
					store.delete(pack);
				}
				catch (final OfflineTranslationException ex)
				{
					Integer.valueOf(ex.getErrorCode());
				}
			}
		}

		Analytics.getInstance().flush();

		if (!retry)
		{
			OfflineCache.getInstance(context).clear();

			try
			{
				store.save();
			}
			catch (final OfflineTranslationException ex)
			{
				// Saving failures are ignored.
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute( Object result )
	{
		onDeleteFinished((Void) result);
	}

	protected void onDeleteFinished( Void result )
	{
		progressDialog.dismiss();
	}
}
